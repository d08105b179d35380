/*
 * Gives DelayedAdRunnable the character detail screen's closeWithAd as the step run when the Unity
 * placement is not ready.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;

/**
 * The character page's Unity wait: shows the ad when ready, otherwise closes the page.
 */
public final class DelayedCloseRunnable extends DelayedAdRunnable {
    public DelayedCloseRunnable(CharactersDetailActivity activity) {
        super(activity, activity::closeWithAd);
    }
}
