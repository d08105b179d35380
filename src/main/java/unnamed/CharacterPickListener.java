/*
 * Reuses the pick flow of ListActionListener for characters: the base class counts picks and may
 * start an interstitial, and this subclass changes only where the picked index is stored.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharacterListActivity;

/**
 * A pick in the character list: sets selectedCharacter, then the list's interstitial rule; every
 * path ends in openCharacterDetails.
 */
public final class CharacterPickListener extends ListActionListener {
    public CharacterPickListener(CharacterListActivity activity) {
        super(activity, activity::openCharacterDetails, activity.new CharacterUnityAdsListener());
    }

    @Override
    public void select(int index) {
        CharacterListActivity.selectedCharacter = index;
    }
}
