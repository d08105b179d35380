package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;
import com.unity3d.ads.UnityAds;

/**
 * After the Unity wait: shows the ad when its placement is ready, otherwise goes on without it.
 */
public final class DelayedAdRunnable implements Runnable {
    public final SplashScreenActivity activity;

    public DelayedAdRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (UnityAds.isReady(AdConfig.unityPlacementId)) {
            UnityAds.show(activity, AdConfig.unityPlacementId);
        } else {
            activity.openStartActivity();
        }
    }
}
