/*
 * Reuses AdFinishCallback with the splash's openStartActivity as the continuation, so a dismiss or
 * a failed show of the app open ad both run it.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;

/**
 * The splash ad's end, shown or not: every outcome opens the start screen.
 */
public final class AdFlowCallback extends AdFinishCallback {
    public AdFlowCallback(SplashScreenActivity activity) {
        super(activity::openStartActivity);
    }
}
