/*
 * Callbacks for a swipe's start, clearing and completion, each with the holder and position, plus
 * a draw callback given the canvas, the holder, the horizontal and vertical offsets and whether
 * the gesture is still active.
 */
package com.landavan.baserecyclerviewadapterlibrary.listener;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeClear(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
