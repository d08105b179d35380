package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;

/**
 * Shows the splash's Facebook interstitial once it loads; dismissal or an error goes on.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final SplashScreenActivity activity;
    public final com.facebook.ads.InterstitialAd interstitialAd;

    public FacebookInterstitialListener(SplashScreenActivity activity, com.facebook.ads.InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.openStartActivity();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ADTAG", "FB Interstitial ad failed to load: " + adError.getErrorMessage());
        activity.openStartActivity();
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
