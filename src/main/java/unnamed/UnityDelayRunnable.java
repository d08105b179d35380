/*
 * Runs after the Unity wait on the bank list: it shows the AdConfig placement when it is ready,
 * otherwise it opens the bank details directly.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.BankListActivity;
import com.unity3d.ads.UnityAds;

/**
 * After the Unity wait on the bank list: shows the ad when its placement is ready, otherwise goes on
 * without it.
 */
public final class UnityDelayRunnable implements Runnable {
    public final BankListActivity activity;

    public UnityDelayRunnable(BankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (UnityAds.isReady(AdConfig.unityPlacementId)) {
            // When the ad is shown, openBankDetails is not called here.
            UnityAds.show(activity, AdConfig.unityPlacementId);
        } else {
            activity.openBankDetails();
        }
    }
}
