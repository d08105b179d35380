package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fenroto.guideandfreediamondsforfree.activity.CharacterListActivity;

/**
 * Shows the character pick's Facebook interstitial once it loads; dismissal or an error opens the
 * details.
 */
public final class FacebookCharacterListListener implements InterstitialAdListener {
    public final CharacterListActivity activity;
    public final com.facebook.ads.InterstitialAd interstitialAd;

    public FacebookCharacterListListener(CharacterListActivity activity, com.facebook.ads.InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.openCharacterDetails();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ADTAG", "FB Interstitial ad failed to load: " + adError.getErrorMessage());
        activity.openCharacterDetails();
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
