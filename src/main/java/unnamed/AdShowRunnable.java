/*
 * Shows the Unity Ads placement from the vehicle list activity when an ad is ready, and otherwise
 * tells the activity through onAdNotReady.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.VehicleListActivity;
import com.unity3d.ads.UnityAds;

public final class AdShowRunnable implements Runnable
{
    public final VehicleListActivity activity;
    
    @Override
    public final void run() {
        if (UnityAds.isReady(AdConfig.unityPlacementId)) {
            UnityAds.show(activity, AdConfig.unityPlacementId);
        }
        else {
            activity.onAdNotReady();
        }
    }
    
    public AdShowRunnable(final VehicleListActivity activity) {
        this.activity = activity;
    }
}
