/*
 * Ends the splash ad step. A loaded app open ad is shown with an AdFlowCallback, whose dismiss or
 * failed show opens the start screen. A failed load logs and opens the start screen directly.
 */
package unnamed;

import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows the splash's app open ad once it loads; a failed load goes straight on.
 */
public final class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashScreenActivity activity;

    public AppOpenAdCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        // The callback is set before show so the dismissal that leads on is heard.
        appOpenAd.setFullScreenContentCallback(new AdFlowCallback(activity));
        appOpenAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("ADTAG", "AppOpen ad failed to load: " + loadAdError);
        activity.openStartActivity();
    }
}
