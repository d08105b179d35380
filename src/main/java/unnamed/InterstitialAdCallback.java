/*
 * Binds AdMobLoadCallback to the splash screen, passing openStartActivity as its continuation.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;

/**
 * The splash's AdMob interstitial: every outcome opens the start screen.
 */
public final class InterstitialAdCallback extends AdMobLoadCallback {
    public InterstitialAdCallback(SplashScreenActivity activity) {
        super(activity, activity::openStartActivity);
    }
}
