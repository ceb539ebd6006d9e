/*
 * Binds the coupon list layout to typed fields for its exchange button, BGARefreshLayout and
 * RecyclerView, so the list screen can set up refreshing and the adapter directly. Each factory
 * leads to the constructor, which collects the views in one tree walk. The layout has no
 * variables, so the remaining methods only manage a single needs-rebind flag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.telbetix.chonggesharebicycle.R;

public class ActivityCouponListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final BGARefreshLayout bgaRefresh;
    public final Button btnExchange;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    static {
        // Slots 1 to 3 hold the id views; mapBindings is told 4 so that slot 0 can hold the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_exchange, 1);
        sViewsWithIds.put(R.id.bga_refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityCouponListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each cast must match the view class the layout uses for that id; a mismatch throws
        // ClassCastException here, during construction.
        this.bgaRefresh = (BGARefreshLayout) bindings[2];
        this.btnExchange = (Button) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // invalidateAll sets the flag to 1 and asks for a rebind, so a fresh binding reports
        // pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that invalidateAll and executeBindings hold when they
            // write the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so this returns false for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupon_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_coupon_list, null, false), bindingComponent);
    }

    public static ActivityCouponListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout's root tag, including a null tag, is
        // rejected with a RuntimeException.
        if ("layout/activity_coupon_list_0".equals(view.getTag())) {
            return new ActivityCouponListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a reported change is never treated as making the binding dirty.
        return false;
    }
}
