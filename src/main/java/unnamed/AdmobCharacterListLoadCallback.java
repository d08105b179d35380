package unnamed;

import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.CharacterListActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the character pick's AdMob interstitial once it loads; a failed load opens the details.
 */
public final class AdmobCharacterListLoadCallback extends InterstitialAdLoadCallback {
    public final CharacterListActivity activity;

    public AdmobCharacterListLoadCallback(CharacterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new CharacterListAdCallback(activity));
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("ADTAG", "Admob Interstitial ad AdFailedToLoad loadAdError: " + loadAdError);
        activity.interstitialAd = null;
        activity.openCharacterDetails();
    }
}
