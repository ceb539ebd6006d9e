/*
 * Tracks a load-more footer's status and turns it into visibility of three child views in a
 * BaseViewHolder. Subclasses supply the layout and the loading, failure and end view ids.
 * setLoadMoreStatus records a status, and convert then shows at most one of the three views on the
 * holder. An end view id of 0 means there is no end view: it is never touched, and
 * isLoadMoreEndGone reports true whatever flag was set.
 */
package com.landavan.baserecyclerviewadapterlibrary.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import com.landavan.baserecyclerviewadapterlibrary.BaseViewHolder;

/**
 * Loading More View
 */
public abstract class LoadMoreView {
    /**
     * 加载完成，可以开始加载更多了
     */
    public static final int STATUS_COMPLETE = 1;
    /**
     * 正在加载更多数据
     */
    public static final int STATUS_LOADING = 2;
    /**
     * 加载失败
     */
    public static final int STATUS_FAIL = 3;

    /**
     * 所有数据加载完成
     */
    public static final int STATUS_END = 4;

    /**
     * Holds one of the STATUS_ constants; any other value makes convert change nothing on the
     * holder.
     */
    private int loadMoreStatus;
    private boolean loadMoreEndGone;

    /**
     * Starts complete, so a first convert hides all three views, and with the end-gone flag off.
     */
    public LoadMoreView() {
        this.loadMoreStatus = STATUS_COMPLETE;
        this.loadMoreEndGone = false;
    }

    public void setLoadMoreStatus(final int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * Hides the other views before showing the one for the status; for STATUS_FAIL, loading and
     * end are hidden and only the fail view is made visible. The holder keeps whatever it had
     * until this is called again after a status change.
     */
    public void convert(final BaseViewHolder holder) {
        switch (loadMoreStatus) {
            case STATUS_COMPLETE:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case STATUS_LOADING:
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                setLoadingVisible(holder, true);
                break;
            case STATUS_FAIL:
                setLoadingVisible(holder, false);
                setLoadEndVisible(holder, false);
                setLoadFailVisible(holder, true);
                break;
            case STATUS_END:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, true);
                break;
            default:
                break;
        }
    }

    private void setLoadingVisible(final BaseViewHolder holder, final boolean visible) {
        holder.setVisible(getLoadingViewId(), visible);
    }

    private void setLoadFailVisible(final BaseViewHolder holder, final boolean visible) {
        holder.setVisible(getLoadFailViewId(), visible);
    }

    /**
     * Skips the holder when the end view id is 0, so a layout without an end view needs no such
     * view.
     */
    private void setLoadEndVisible(final BaseViewHolder holder, final boolean visible) {
        int resId = getLoadEndViewId();
        if (resId != 0)
            holder.setVisible(resId, visible);
    }

    public final void setLoadMoreEndGone(final boolean loadMoreEndGone) {
        this.loadMoreEndGone = loadMoreEndGone;
    }

    /**
     * With an end view id of 0 this is always true; otherwise it returns the flag from
     * setLoadMoreEndGone.
     */
    public final boolean isLoadMoreEndGone() {
        return getLoadEndViewId() == 0 ? true : loadMoreEndGone;
    }

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    @IdRes
    protected abstract int getLoadEndViewId();
}
