/*
 * Declares a single no-argument callback for loading more data.
 */
package com.landavan.baserecyclerviewadapterlibrary.listener;

/**
 * 加载更多接口
 */

public interface OnLoadMoreListener {

    void onLoadMore();

}
