package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharacterListActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The end of the character pick's AdMob or house ad, shown or not: the details open.
 */
public final class CharacterListAdCallback extends FullScreenContentCallback implements AdConfig.Callback {
    public final CharacterListActivity activity;

    public CharacterListAdCallback(CharacterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.openCharacterDetails();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.openCharacterDetails();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.openCharacterDetails();
    }
}
