/*
 * RecyclerView scroll listener that pauses Glide image requests for the given context while the
 * list is dragged or settling and resumes them when it comes to rest. For lists using a
 * LinearLayoutManager, it also reports the first and last visible positions to an optional
 * callback on each scroll.
 */
package com.telbetix.chonggesharebicycle.view.widget.recycleviewattr;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 滚动求加载
 * 根据滚动状态，控制图片等的加载状态
 */

public class GlideScrollListener extends RecyclerView.OnScrollListener {
    private Context context;
    private OnScrollPositionListener listener;

    public GlideScrollListener(Context context) {
        this.context = context;
    }

    public GlideScrollListener(Context context, OnScrollPositionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // GridLayoutManager extends LinearLayoutManager, so grids also report positions. With no
        // visible items, both positions are RecyclerView.NO_POSITION (-1).
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (listener != null) {
                listener.onPositionsChanged(firstVisibleItem, lastVisibleItem);
            }

        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Both DRAGGING and SETTLING pause loading, so rows that scroll past quickly fetch no
        // images. Requests resume only when an IDLE state arrives.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                //结束滚动
                Glide.with(context).resumeRequests();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                //拖动
                Glide.with(context).pauseRequests();
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                //惯性滚动
                Glide.with(context).pauseRequests();
                break;
        }
    }

    /**
     * Replaces any listener passed to the constructor. Null stops the position callbacks.
     */
    public void setListener(OnScrollPositionListener listener) {
        this.listener = listener;
    }

    public interface OnScrollPositionListener {
        void onPositionsChanged(int firstVisibleItem, int lastVisibleItem);
    }


}
