/*
 * Binds the activity_wait_unlocking layout, a root LinearLayout holding a WaitingProgressBar, and
 * exposes the progress bar as a public field. The static inflate and bind factories construct it.
 * The constructor maps the two views into slots and casts them to their types. Since the layout
 * declares no variables, the only binding state is a dirty flag raised by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.view.widget.WaitingProgressBar;

public class ActivityWaitUnlockingBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;
    public final WaitingProgressBar pbWait;
    /**
     * Dirty mask read and written only under synchronized(this); 0 means no rebind is pending.
     */
    private long mDirtyFlags;

    public ActivityWaitUnlockingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: the root at index 0, found by its layout tag, and pb_wait at index 1, found
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag once the root is matched, and setRootTag then associates the root
        // view with this binding.
        this.rootLayout.setTag(null);
        // The cast requires the pb_wait view in the layout to be a WaitingProgressBar or a
        // subclass; any other type throws ClassCastException here.
        this.pbWait = (WaitingProgressBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Must stay at 1 to match bindings[1] in the constructor, because index 0 belongs to the
        // root.
        sViewsWithIds.put(R.id.pb_wait, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Raising the flag before requestRebind means hasPendingBindings already returns
                // true while the rebind is scheduled.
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
    public static ActivityWaitUnlockingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWaitUnlockingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id and attaches to root only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_wait_unlocking, root, attachToRoot, bindingComponent);
    }
    public static ActivityWaitUnlockingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWaitUnlockingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wait_unlocking, null, false), bindingComponent);
    }
    public static ActivityWaitUnlockingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWaitUnlockingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException, showing the tag it saw, when the view was not inflated from
        // activity_wait_unlocking or has a null tag.
        if (!"layout/activity_wait_unlocking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWaitUnlockingBinding(bindingComponent, view);
    }
}
