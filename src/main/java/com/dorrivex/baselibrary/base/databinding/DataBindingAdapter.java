/*
 * RecyclerView adapter that binds each item through a data-binding row layout. getItemView
 * inflates the binding and stores it in the row view's tag under a fixed id. convert reads the
 * binding back, sets the item as variable variableId, and runs the pending bindings at once so the
 * row is current before it is drawn.
 */
package com.dorrivex.baselibrary.base.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavan.baserecyclerviewadapterlibrary.BaseRVAdapter;
import com.landavan.baserecyclerviewadapterlibrary.BaseViewHolder;
import com.dorrivex.baselibrary.R;

public class DataBindingAdapter<T> extends BaseRVAdapter<T, BaseViewHolder> {
    /**
     * The generated binding variable id that each item is assigned to.
     */
    protected int variableId;

    /**
     * @param layoutResId          DataBinding的layoutId,方便找item布局
     * @param viewDataBindingVName 实体变量的Name,如item绑定了ViewModel,那就是ViewModelName
     */
    public DataBindingAdapter(@LayoutRes int layoutResId, int viewDataBindingVName) {
        super(layoutResId);
        variableId = viewDataBindingVName;
    }

    @Override
    public void convert(BaseViewHolder holder, T item, int position) {
        ViewDataBinding binding = (ViewDataBinding) holder.itemView.getTag(R.id.BaseRVAdapter_databinding_support);
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        View view;
        // DataBindingUtil.inflate gives null for a layout without data binding; such a layout is
        // inflated by the base adapter instead.
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseRVAdapter_databinding_support, binding);
        }
        return view;
    }

    @Override
    protected void onBindItemView(View v, int position) {
        //不是加载更多样式才去掉此参数,红上拉加载显示
        if (!isLoadMoreEnable()
                || position != getItemCount() - 1)
            super.onBindItemView(v, position);
    }
}
