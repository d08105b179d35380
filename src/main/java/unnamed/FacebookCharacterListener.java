package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;

/**
 * Shows the character detail's Facebook interstitial once it loads; dismissal or an error closes.
 */
public final class FacebookCharacterListener implements InterstitialAdListener {
    public final CharactersDetailActivity activity;
    public final com.facebook.ads.InterstitialAd interstitialAd;

    public FacebookCharacterListener(CharactersDetailActivity activity, com.facebook.ads.InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.closeWithAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ADTAG", "FB Interstitial ad failed to load: " + adError.getErrorMessage());
        activity.closeWithAd();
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
