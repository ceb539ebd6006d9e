/*
 * Exposes the single button of the activity_flow3 layout as a typed field, with the LinearLayout
 * root held privately. Views enter through inflate or bind, and the constructor maps them into a
 * two-slot array. The invalidate, pending-check and execute methods only move the dirty flag,
 * because the layout accepts no variables.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telbetix.chonggesharebicycle.R;

public class ActivityFlow3Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.btn maps to slot 1, which the constructor casts to button; slot 0 is always the
        // root and is not listed.
        sViewsWithIds.put(R.id.btn, 1);
    }

    public final Button button;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public ActivityFlow3Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size of 2 must cover the highest slot in sViewsWithIds, which is 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag left on the root, which is also the view passed as root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so a pass runs once the view is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction or invalidateAll until executeBindings clears
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            default:
            // No case matches, so any variable id is refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags feed no view update here; clearing them is the only effect.
            mDirtyFlags = 0;
        }
    }
    public static ActivityFlow3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlow3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_flow3, root, attachToRoot, bindingComponent);
    }
    public static ActivityFlow3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlow3Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The no-parent overload inflates activity_flow3 detached and then validates it through
        // bind.
        return bind(inflater.inflate(R.layout.activity_flow3, null, false), bindingComponent);
    }
    public static ActivityFlow3Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlow3Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with the activity_flow3 marker passes; any other view causes a
        // RuntimeException.
        if (!"layout/activity_flow3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlow3Binding(bindingComponent, view);
    }
}
