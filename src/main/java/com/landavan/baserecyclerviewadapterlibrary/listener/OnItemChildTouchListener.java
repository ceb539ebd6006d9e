/*
 * Callback receiving a touched child view, its motion event, the item's position and then the
 * item.
 */
package com.landavan.baserecyclerviewadapterlibrary.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * childview 的touch时间监听
 */
public interface OnItemChildTouchListener<Dao> {
    void onItemChildTouch(View view, MotionEvent event, int position, Dao item);
}
