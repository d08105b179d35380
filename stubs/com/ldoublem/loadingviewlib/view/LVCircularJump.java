// Stand-in for the loading-view library's LVCircularJump: a row of dots, dot liftedDot lifted by
// the animator's animatedValue.
package com.ldoublem.loadingviewlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LVCircularJump extends View {
    public static final int DOTS = 4;
    public ValueAnimator valueAnimator;
    public float animatedValue;
    public int liftedDot;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LVCircularJump(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) (DOTS + 1);
        float radius = Math.min(step, getHeight()) / 4;
        for (int dot = 0; dot < DOTS; dot++) {
            float lift = dot == liftedDot ? animatedValue * radius * 2 : 0;
            canvas.drawCircle(step * (dot + 1), getHeight() / 2f - lift, radius, paint);
        }
    }
}
