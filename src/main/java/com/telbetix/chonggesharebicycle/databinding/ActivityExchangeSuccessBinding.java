/*
 * Gives typed access to the exchange success layout: a tip text, a content RelativeLayout, the
 * promotion name, valid time and price texts, and a button. Creation paths lead to the
 * constructor, which resolves these views in one mapBindings walk, clears the root's marker tag
 * and attaches the binding to the root. The layout binds no values, so hasPendingBindings,
 * invalidateAll and executeBindings only move one dirty flag between set and clear.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class ActivityExchangeSuccessBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * An id-to-slot table: six ids fill slots 1 to 6, and the size 7 given to mapBindings adds
     * slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btn;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlContent;
    public final TextView tvPrice;
    public final TextView tvPromotionName;
    public final TextView tvTip;
    public final TextView tvValidTime;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.tv_promotion_name, 3);
        sViewsWithIds.put(R.id.tv_valid_time, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }

    public ActivityExchangeSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A value of -1 (all bits set) makes hasPendingBindings true from the start; invalidateAll
        // then narrows it to 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlContent = (RelativeLayout) bindings[2];
        this.tvPrice = (TextView) bindings[5];
        this.tvPromotionName = (TextView) bindings[3];
        this.tvTip = (TextView) bindings[1];
        // Casts follow the slot table; for example, tv_valid_time was put at 4, so bindings[4]
        // becomes tvValidTime.
        this.tvValidTime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock makes a flag write from another thread visible here.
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
        // No variables are defined for this layout, so false is returned for any id and value.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags completes the rebind; no view property is written, because the
            // layout has no expressions.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityExchangeSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_exchange_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityExchangeSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Builds the view with no parent, then runs it through bind, the same tag check used for
        // existing views.
        return bind(inflater.inflate(R.layout.activity_exchange_success, null, false), bindingComponent);
    }

    public static ActivityExchangeSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_exchange_success_0".equals(view.getTag())) {
            return new ActivityExchangeSuccessBinding(bindingComponent, view);
        }
        // Thrown for a view lacking this layout's root tag; the message includes that tag, which
        // may be null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so this never reports a change.
        return false;
    }
}
