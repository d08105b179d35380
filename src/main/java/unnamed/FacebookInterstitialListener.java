/*
 * Binds FacebookAdListener to the splash screen, so dismissal or an error destroys the ad and then
 * runs openStartActivity.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;

/**
 * The splash's Facebook interstitial: every outcome opens the start screen.
 */
public final class FacebookInterstitialListener extends FacebookAdListener {
    public FacebookInterstitialListener(SplashScreenActivity activity, com.facebook.ads.InterstitialAd interstitialAd) {
        super(interstitialAd, activity::openStartActivity);
    }
}
