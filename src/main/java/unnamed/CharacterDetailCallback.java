package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;

public final class CharacterDetailCallback implements AdConfig.Callback {
    public final CharactersDetailActivity activity;

    @Override
    public final void onRefresh() {
        // Any refresh from the ad config closes this detail activity through closeWithAd.
        activity.closeWithAd();
    }

    public CharacterDetailCallback(CharactersDetailActivity activity) {
        this.activity = activity;
    }
}
