/*
 * SwipeRefreshLayout that stops intercepting a gesture once its horizontal travel from the down
 * point exceeds the touch slop, leaving horizontal scrolling to child views; otherwise the
 * parent's own interception decides.
 */
package com.dorrivex.baselibrary.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 横向滑动超过 touchSlop 时不拦截触摸事件,交给子 View 处理
 */

public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    private int touchSlop;
    private float lastTouchX;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scaled slop is in pixels for this device's density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down x is the reference for every later move in the gesture.
                lastTouchX = MotionEvent.obtain(ev).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = ev.getX();
                float xDiff = Math.abs(x - lastTouchX);
                // Example: slop 16, down at x=100, move to x=120 gives a difference of 20 > 16, so
                // the gesture is not intercepted and the child receives it.
                if (xDiff > touchSlop) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
