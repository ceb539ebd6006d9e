/*
 * Gives typed access to the activity_recharge views: the RecyclerView of amounts, the amount
 * EditText, the PayOptionView and the recharge button. It binds no data. Every inflate overload
 * ends in DataBindingUtil.inflate or in bind. bind verifies the root's tag and then runs the
 * constructor. The constructor resolves views through mapBindings and sViewsWithIds, stores them
 * in the public fields and calls invalidateAll. mDirtyFlags is the single piece of mutable state,
 * guarded by the instance lock in invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.view.widget.PayOptionView;

/**
 * Binding for activity_recharge. It declares no variables and only holds references to the amount
 * grid, the amount field, the payment options and the submit button.
 */
public class ActivityRechargeBinding extends ViewDataBinding {

    /**
     * Null because no binding layouts are included; mapBindings takes it unchanged.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnRecharge;
    public final EditText etRecharge;
    /**
     * Non-zero means bindings are pending; only touched inside synchronized (this).
     */
    private long mDirtyFlags;
    public final PayOptionView payOptionView;
    public final RecyclerView recyclerView;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that the constructor casts; slot 0 is the root, so the slot
        // count passed to mapBindings stays one above the highest value here.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.et_recharge, 2);
        sViewsWithIds.put(R.id.pay_option_view, 3);
        sViewsWithIds.put(R.id.btn_recharge, 4);
    }

    public ActivityRechargeBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 registers no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // All bits set marks everything stale until invalidateAll narrows it below.
        this.mDirtyFlags = -1;
        // Five slots: the root at 0 and the four mapped ids at 1 to 4; for example
        // R.id.pay_option_view maps to 3, so bindings[3] is cast to PayOptionView.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnRecharge = (Button) bindings[4];
        this.etRecharge = (EditText) bindings[2];
        // Throws ClassCastException during construction if the view with R.id.pay_option_view is
        // not a PayOptionView.
        this.payOptionView = (PayOptionView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so binding this view again throws.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the binding can be recovered from that view.
        setRootTag(root);
        // Runs after all final fields are assigned, so the scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no variables, so a single bit marks everything dirty.
            this.mDirtyFlags = 1;
        }
        // Called outside the lock; it only queues executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags under the lock only marks the binding as
            // up to date.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root is used only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }

    public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root comes back detached for the caller to add.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }

    public static ActivityRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; null or any other tag leads to the
        // exception below.
        if ("layout/activity_recharge_0".equals(view.getTag())) {
            return new ActivityRechargeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
