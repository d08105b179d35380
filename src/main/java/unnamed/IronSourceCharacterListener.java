/*
 * Binds AdShownCallback to the character detail screen, passing closeWithAd as its continuation.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;

/**
 * The character page's IronSource interstitial: every outcome closes the page.
 */
public final class IronSourceCharacterListener extends AdShownCallback {
    public IronSourceCharacterListener(CharactersDetailActivity activity) {
        super(activity::closeWithAd);
    }
}
