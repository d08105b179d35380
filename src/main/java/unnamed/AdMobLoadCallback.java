/*
 * Handles an AdMob interstitial load. A loaded ad gets an AdFinishCallback with the same
 * continuation and is shown right away. A failed load logs and runs the continuation at once, so
 * both outcomes end in next.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.VehiclesDetailActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows a screen's AdMob interstitial once it loads; a failed load or the ad's end goes on through
 * the screen's continuation.
 */
public class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final Runnable next;

    public AdMobLoadCallback(VehiclesDetailActivity activity) {
        this(activity, activity::leaveScreen);
    }

    public AdMobLoadCallback(Activity activity, Runnable next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The content callback is set before show so that a dismissal or failed show is not
        // missed.
        interstitialAd.setFullScreenContentCallback(new AdFinishCallback(next));
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("ADTAG", "Admob Interstitial ad AdFailedToLoad loadAdError: " + loadAdError);
        next.run();
    }
}
