package unnamed;

import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the splash's AdMob interstitial once it loads; a failed load goes straight on.
 */
public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final SplashScreenActivity activity;

    public InterstitialAdCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdFlowCallback(activity));
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("ADTAG", "Admob Interstitial ad AdFailedToLoad loadAdError: " + loadAdError);
        activity.interstitialAd = null;
        activity.openStartActivity();
    }
}
