/*
 * Binds AdShownCallback to the splash screen, passing openStartActivity as its continuation.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;

/**
 * The splash's IronSource interstitial: every outcome opens the start screen.
 */
public final class IronSourceAdCallback extends AdShownCallback {
    public IronSourceAdCallback(SplashScreenActivity activity) {
        super(activity::openStartActivity);
    }
}
