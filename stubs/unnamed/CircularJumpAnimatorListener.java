// Stand-in for the loading-view library's animator listener: each repeat moves on to the next dot.
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;

import com.ldoublem.loadingviewlib.view.LVCircularJump;

public final class CircularJumpAnimatorListener extends AnimatorListenerAdapter {
    public final LVCircularJump view;

    public CircularJumpAnimatorListener(LVCircularJump view) {
        this.view = view;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        view.liftedDot = (view.liftedDot + 1) % LVCircularJump.DOTS;
        view.invalidate();
    }
}
