// Stand-in for the loading-view library's update listener: the animator's value lifts the dot.
package unnamed;

import android.animation.ValueAnimator;

import com.ldoublem.loadingviewlib.view.LVCircularJump;

public final class CircularJumpUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LVCircularJump view;

    public CircularJumpUpdateListener(LVCircularJump view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.animatedValue = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
