/*
 * Binds the flow1 layout's deposit text, PayOptionView and pay-deposit button to typed fields for
 * the screen that uses them. The inflate and bind methods lead to the constructor, which finds
 * those views and the root in one mapBindings pass and casts them into final fields. With no
 * variables or observed fields in the layout, the remaining methods keep only a one-bit pending
 * state.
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
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.view.widget.PayOptionView;

public class ActivityFlow1Binding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the three id views; slot 0 is the root, giving the size 4 used below.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnPayDeposit;
    private long mDirtyFlags;
    public final PayOptionView payWayView;
    private final LinearLayout rootLayout;
    public final TextView tvDeposit;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_deposit, 1);
        sViewsWithIds.put(R.id.pay_way_view, 2);
        sViewsWithIds.put(R.id.btn_pay_deposit, 3);
    }

    public ActivityFlow1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnPayDeposit = (Button) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The cast to PayOptionView requires the layout to declare that class for pay_way_view;
        // any other class fails here with ClassCastException.
        this.payWayView = (PayOptionView) bindings[2];
        this.tvDeposit = (TextView) bindings[1];
        setRootTag(root);
        // Runs as the last constructor step, after every field is assigned, marking the binding
        // dirty and requesting a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No layout variables exist, so nothing can be set and every call returns false.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 under the lock ends the pending state; there is nothing else to
            // apply.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityFlow1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlow1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_flow1, root, attachToRoot, bindingComponent);
    }

    public static ActivityFlow1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlow1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, leaving placement of the root view to the caller,
        // then checks its tag in bind.
        return bind(inflater.inflate(R.layout.activity_flow1, null, false), bindingComponent);
    }

    public static ActivityFlow1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlow1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's exact root tag is accepted; a null tag or any other tag leads to the
        // exception below.
        if ("layout/activity_flow1_0".equals(view.getTag())) {
            return new ActivityFlow1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, no field change marks this binding dirty.
        return false;
    }
}
