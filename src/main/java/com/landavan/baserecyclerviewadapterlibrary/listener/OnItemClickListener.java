package com.landavan.baserecyclerviewadapterlibrary.listener;

import android.view.View;

/**
 * Item点击监听
 */

public interface OnItemClickListener<Dao> {

    /**
     * @param data     当前Item对应的Dao
     * @param position 当前点击条目的位置
     */
    void onItemClick(View view, Dao data, int position);
}
