/*
 * Binds the fragment_balance_detail layout: a root LinearLayout, a pull-to-refresh container and a
 * RecyclerView. The refresh container and list are public fields. Callers use inflate, for example
 * with a parent container and attachToRoot false, or bind on an existing view. The constructor
 * maps the tree into three slots and casts each one to its field. The layout has no variables, so
 * binding state is only the dirty flag passed between invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.telbetix.chonggesharebicycle.R;

public class FragmentBalanceDetailBinding extends ViewDataBinding {

    public final BGARefreshLayout bgaRefresh;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * Dirty mask guarded by synchronized(this); nonzero means the binding still owes a rebind.
     */
    private long mDirtyFlags;

    public FragmentBalanceDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: root 0 by layout tag, bga_refresh 1 and recyclerView 2 by id, so bgaRefresh
        // is read from bindings[1].
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bgaRefresh = (BGARefreshLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag after it has identified the root, and setRootTag then links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at 1 because slot 0 is the root; changing an index means changing the matching
        // cast in the constructor.
        sViewsWithIds.put(R.id.bga_refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @Override
    public void invalidateAll() {
        // Raising the flag before requestRebind makes the pending state visible to
        // hasPendingBindings at once.
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentBalanceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBalanceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from R.layout.fragment_balance_detail and
        // attaches to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_balance_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentBalanceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBalanceDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container before the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_balance_detail, null, false), bindingComponent);
    }
    public static FragmentBalanceDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBalanceDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from fragment_balance_detail, or one with a null tag, fails here
        // with a RuntimeException.
        if (!"layout/fragment_balance_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBalanceDetailBinding(bindingComponent, view);
    }
}
