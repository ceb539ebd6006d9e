/*
 * Provides typed access to the number field and unlock button of the activity_hand_unlocking
 * layout, with its LinearLayout root held privately. inflate or bind creates the binding, and the
 * constructor fills a three-slot array from the id table. mDirtyFlags, guarded by the instance
 * lock, tracks only whether a rebind is due; no variables are bound.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telbetix.chonggesharebicycle.R;

public class ActivityHandUnlockingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // et_number maps to slot 1 and btn_unlocking to slot 2; the constructor casts exactly
        // these indices.
        sViewsWithIds.put(R.id.et_number, 1);
        sViewsWithIds.put(R.id.btn_unlocking, 2);
    }

    public final Button btnUnlocking;
    public final EditText etNumber;
    /**
     * -1 sets all bits, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public ActivityHandUnlockingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 is the root at slot 0 plus the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnUnlocking = (Button) bindings[2];
        this.etNumber = (EditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tag from the root after it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // True from creation or invalidateAll until the next executeBindings zeroes the flags.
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
            // Every id falls to the default branch, so the method returns false.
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
            // The flags are cleared under the lock and no view is changed.
            mDirtyFlags = 0;
        }
    }
    public static ActivityHandUnlockingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHandUnlockingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_hand_unlocking, root, attachToRoot, bindingComponent);
    }
    public static ActivityHandUnlockingBinding inflate(LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component when the caller passes none.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHandUnlockingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_hand_unlocking, null, false), bindingComponent);
    }
    public static ActivityHandUnlockingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHandUnlockingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with the activity_hand_unlocking marker is accepted; any other tag
        // throws a RuntimeException reporting it.
        if (!"layout/activity_hand_unlocking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHandUnlockingBinding(bindingComponent, view);
    }
}
