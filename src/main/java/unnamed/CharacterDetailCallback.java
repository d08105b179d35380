package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;

public final class CharacterDetailCallback implements AdConfig.Callback {
    public final CharactersDetailActivity activity;

    @Override
    public final void onHouseAdClosed() {
        // The house ad closed, or there was none: this detail activity closes through closeWithAd.
        activity.closeWithAd();
    }

    public CharacterDetailCallback(CharactersDetailActivity activity) {
        this.activity = activity;
    }
}
