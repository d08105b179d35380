/*
 * Drives one Facebook interstitial from load to finish: it shows the ad as soon as onAdLoaded
 * fires, and on dismissal or on an error it destroys the ad and runs the continuation next.
 * Callers supply their screen's next step through the two constructors or a subclass, so both the
 * shown and the failed paths end in that step.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fenroto.guideandfreediamondsforfree.activity.VehiclesDetailActivity;

/**
 * Shows a screen's Facebook interstitial once it loads; dismissal or an error destroys it and goes
 * on through the screen's continuation.
 */
public class FacebookAdListener implements InterstitialAdListener {
    public final com.facebook.ads.InterstitialAd interstitialAd;
    public final Runnable next;

    public FacebookAdListener(VehiclesDetailActivity activity, com.facebook.ads.InterstitialAd interstitialAd) {
        this(interstitialAd, activity::leaveScreen);
    }

    public FacebookAdListener(com.facebook.ads.InterstitialAd interstitialAd, Runnable next) {
        this.interstitialAd = interstitialAd;
        this.next = next;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // destroy comes before next so the ad is released even when next leaves the screen.
        interstitialAd.destroy();
        next.run();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ADTAG", "FB Interstitial ad failed to load: " + adError.getErrorMessage());
        // The error path mirrors dismissal, so a failed load still continues the screen instead of
        // stopping there.
        interstitialAd.destroy();
        next.run();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
