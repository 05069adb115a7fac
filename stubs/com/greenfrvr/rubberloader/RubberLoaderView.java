// A small stand-in written for this project for the RubberLoader library (not the library's
// code). It has only what the app uses: a view that pulses once startLoading() is called.
package com.greenfrvr.rubberloader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RubberLoaderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float stretch;

    public RubberLoaderView(Context context) {
        this(context, null);
    }

    public RubberLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        paint.setColor(accent.data);
    }

    /**
     * Stretches the oval sideways and back until the view leaves the window.
     */
    public void startLoading() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> {
            stretch = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a set size the loader takes 64 x 32 dp.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At rest a circle as tall as the view; fully stretched twice as wide and half as tall.
        float radius = Math.min(getWidth() / 2f, getHeight()) / 2f;
        float halfWidth = radius * (1 + stretch);
        float halfHeight = radius * (1 - stretch / 2);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawOval(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight, paint);
    }
}
