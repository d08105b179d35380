package unnamed;

import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the character detail's AdMob interstitial once it loads; a failed load closes at once.
 */
public final class AdmobCharacterLoadCallback extends InterstitialAdLoadCallback {
    public final CharactersDetailActivity activity;

    public AdmobCharacterLoadCallback(CharactersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdmobCharacterCloseCallback(activity));
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("ADTAG", "Admob Interstitial ad AdFailedToLoad loadAdError: " + loadAdError);
        activity.interstitialAd = null;
        activity.closeWithAd();
    }
}
