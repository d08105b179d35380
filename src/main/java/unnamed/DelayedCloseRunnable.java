package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;
import com.unity3d.ads.UnityAds;

/**
 * After the Unity wait on the character detail: shows the ad when its placement is ready,
 * otherwise closes without it.
 */
public final class DelayedCloseRunnable implements Runnable {
    public final CharactersDetailActivity activity;

    public DelayedCloseRunnable(CharactersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (UnityAds.isReady(AdConfig.unityPlacementId)) {
            UnityAds.show(activity, AdConfig.unityPlacementId);
        } else {
            activity.closeWithAd();
        }
    }
}
