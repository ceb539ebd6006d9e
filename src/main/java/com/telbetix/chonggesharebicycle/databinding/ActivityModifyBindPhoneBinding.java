/*
 * Binding for the bound-phone screen. The constructor maps the inflated layout's views that have
 * ids into an array by slot and keeps typed references to them. The dirty-flag methods only meet
 * the ViewDataBinding contract, because nothing is bound. Every inflate overload ends either in
 * DataBindingUtil.inflate or in bind, and bind accepts a view only if its tag names this layout,
 * which catches a mismatched view before any cast. Callers use btn and tvUserBindPhone directly.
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

/**
 * Binding for activity_modify_bind_phone. It declares no variables and only holds the bound phone
 * text and the button that starts the change.
 */
public class ActivityModifyBindPhoneBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button btn;
    /**
     * Bit set of stale parts. Every method that touches it after construction holds the lock on
     * this.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final TextView tvUserBindPhone;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that the constructor casts; slot 0 is the root, so the slot
        // count passed to mapBindings stays one above the highest value here.
        sViewsWithIds.put(R.id.tv_user_bind_phone, 1);
        sViewsWithIds.put(R.id.btn, 2);
    }

    /**
     * Expects the root of activity_modify_bind_phone; bind checks its tag before calling here.
     */
    public ActivityModifyBindPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set marks everything stale until invalidateAll narrows it below.
        this.mDirtyFlags = -1;
        // bindings[0] is the root and slots 1 and 2 come from sViewsWithIds. Each cast below must
        // match the view type in the layout, or the constructor throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so binding this view again throws.
        this.rootLayout.setTag(null);
        this.tvUserBindPhone = (TextView) bindings[1];
        // Links the root view back to this binding so DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no variables, so a single bit marks everything dirty.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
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
        // No observable fields are tracked, so a change notification never causes a rebind.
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

    /**
     * With a parent and attachToRoot false, the parent only supplies layout params for the new
     * root.
     */
    public static ActivityModifyBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_modify_bind_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyBindPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied until it is
        // added to one. The result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_modify_bind_phone, null, false), bindingComponent);
    }

    public static ActivityModifyBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyBindPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag, so a view from any other layout
        // is rejected before the constructor's casts run.
        if ("layout/activity_modify_bind_phone_0".equals(view.getTag())) {
            return new ActivityModifyBindPhoneBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which shows whether a different layout or an
        // already bound view was passed in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
