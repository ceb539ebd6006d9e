/*
 * Supplies LoadMoreView with a layout and the loading, failure and end view ids from this
 * library's resources. Because the end view id is a real resource id and not 0, the end view is
 * managed and isLoadMoreEndGone follows the stored flag.
 */
package com.landavan.baserecyclerviewadapterlibrary.loadmore;

import com.landavan.baserecyclerviewadapterlibrary.R;

/**
 * Default
 */
public final class DefaultLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.baseadapter_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
