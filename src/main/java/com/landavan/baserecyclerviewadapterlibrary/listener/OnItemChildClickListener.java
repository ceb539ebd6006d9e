/*
 * Callback receiving the clicked child view, its item and that item's position.
 */
package com.landavan.baserecyclerviewadapterlibrary.listener;

import android.view.View;

public interface OnItemChildClickListener<Dao> {

    void onItemChildClick(View view, Dao item, int position);
}
