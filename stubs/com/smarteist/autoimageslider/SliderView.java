// A small stand-in written for this project for the AutoImageSlider library (not the library's
// code). It has only what the app uses: it shows one adapter item at a time and, once
// startAutoCycle() is called, moves on every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    private SliderViewAdapter<?> adapter;
    private int position = 0;
    private int step = 1;
    private int direction = 0;
    private long scrollTimeMillis = 2000;
    private boolean autoCycle = false;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (autoCycle) {
                next();
                postDelayed(this, scrollTimeMillis);
            }
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        position = 0;
        refresh();
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    /**
     * Slides change without an animation here, whatever is set.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    /**
     * 0 moves forward and 1 backward, both wrapping around; 2 (what the home page sets) goes back and
     * forth between the first and the last slide.
     */
    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
        step = direction == 1 ? -1 : 1;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = seconds * 1000L;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeMillis);
    }

    /**
     * Builds one child per item and shows the current one.
     */
    void refresh() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.createView(this, i));
        }
        show(Math.min(position, Math.max(getChildCount() - 1, 0)));
    }

    private void next() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        if (direction == 2 && (position + step < 0 || position + step >= count)) {
            step = -step;
        }
        show(((position + step) % count + count) % count);
    }

    private void show(int position) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }
}
