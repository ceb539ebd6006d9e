package com.telbetix.chonggesharebicycle.newview.wallet;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * Steps the wallet tests share: what the signed-in user has paid and ridden before a job begins
 * (orders made through the app's API, paid by the payment provider's notification, rides ended by
 * the lock closing), and the user's pull at the end of a paged list.
 */
final class Steps {

    /** Scrolls the refresh layout's list to its end and pulls it up there. */
    static void pullUp(ViewGroup refreshLayout) {
        ((RecyclerView) refreshLayout.getChildAt(0)).scrollBy(0, 100000);
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 50, 0));
    }
}
