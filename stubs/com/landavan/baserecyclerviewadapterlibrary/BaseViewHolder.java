// Stands in for the view holder of the recycler-view adapter library that the tree keeps pieces
// of (com.landavan.baserecyclerviewadapterlibrary); its source is not in the tree.
package com.landavan.baserecyclerviewadapterlibrary;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        itemView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
