// Stands in for the adapter of the recycler-view adapter library that the tree keeps pieces of
// (com.landavan.baserecyclerviewadapterlibrary): one row layout for every item, filled by convert(holder,
// item, position); only the members that DataBindingAdapter calls, under the names it calls.
package com.landavan.baserecyclerviewadapterlibrary;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRVAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    protected final List<T> mData = new ArrayList<>();
    private final int layoutResId;

    public BaseRVAdapter(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** Fills the row of one item. */
    public abstract void convert(VH holder, T item, int position);

    /** Makes the row view of the given layout. */
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /** Per-row hook, run as each row is bound. */
    protected void onBindItemView(View v, int position) {
    }

    /** Whether a load-more footer ends the list; this adapter has none. */
    public boolean isLoadMoreEnable() {
        return false;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(getItemView(layoutResId, parent));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindItemView(holder.itemView, position);
        convert((VH) holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
