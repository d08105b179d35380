package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The end of the character detail's AdMob interstitial, shown or not: the screen closes.
 */
public final class AdmobCharacterCloseCallback extends FullScreenContentCallback {
    public final CharactersDetailActivity activity;

    public AdmobCharacterCloseCallback(CharactersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.closeWithAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.closeWithAd();
    }
}
