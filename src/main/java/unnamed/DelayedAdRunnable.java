/*
 * Runs once a wait for Unity Ads ends: if the AdConfig placement is ready it shows the ad over the
 * activity, otherwise it calls the continuation given at construction. The two typed constructors
 * fix that continuation for the splash and the vehicle detail screens, and subclasses pass their
 * own.
 */
package unnamed;

import android.app.Activity;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;
import com.fenroto.guideandfreediamondsforfree.activity.VehiclesDetailActivity;
import com.unity3d.ads.UnityAds;

/**
 * After the Unity wait: shows the ad when its placement is ready, otherwise goes on without it
 * through the caller's continuation.
 */
public class DelayedAdRunnable implements Runnable {
    public final Activity activity;
    public final Runnable next;

    public DelayedAdRunnable(SplashScreenActivity activity) {
        this(activity, activity::openStartActivity);
    }

    public DelayedAdRunnable(VehiclesDetailActivity activity) {
        this(activity, activity::leaveScreen);
    }

    public DelayedAdRunnable(Activity activity, Runnable next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void run() {
        // If the ad is shown, next is not called by this class, so continuing afterwards is left
        // to other code.
        if (UnityAds.isReady(AdConfig.unityPlacementId)) {
            UnityAds.show(activity, AdConfig.unityPlacementId);
        } else {
            next.run();
        }
    }
}
