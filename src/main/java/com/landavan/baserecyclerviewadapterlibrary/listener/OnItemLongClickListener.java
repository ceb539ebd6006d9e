/*
 * Callback receiving the long-pressed view, its item and that item's position.
 */
package com.landavan.baserecyclerviewadapterlibrary.listener;

import android.view.View;

/**
 * 长按事件监听
 */

public interface OnItemLongClickListener<Dao> {

    void onItemLongClick(View view, Dao data, int position);
}
