/*
 * Binds the activity_unlocking layout, whose ScrollView root holds two EditText fields, a tip
 * TextView and a Button, and exposes those four as public fields. Callers obtain an instance
 * through inflate or bind. The constructor fills a five-slot array from the view tree and casts
 * each slot to its field type. Because the layout has no variables, the only binding state is the
 * dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class ActivityUnlockingBinding extends ViewDataBinding {

    public final Button btn;
    public final EditText etNumber;
    public final EditText etProblem;
    private final ScrollView rootScroll;
    public final TextView tvTip;
    /**
     * Guarded by synchronized(this); any nonzero value means a rebind has been requested but not
     * yet executed.
     */
    private long mDirtyFlags;

    public ActivityUnlockingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The 5 slots follow the order in sViewsWithIds rather than the field order: root
        // ScrollView 0, et_number 1, tv_tip 2, et_problem 3, btn 4. For example, btn comes from
        // bindings[4].
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[4];
        this.etNumber = (EditText) bindings[1];
        this.etProblem = (EditText) bindings[3];
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the layout tag once the root has been found, and setRootTag then links the root
        // view to this binding.
        this.rootScroll.setTag(null);
        this.tvTip = (TextView) bindings[2];
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings is true until that
        // rebind runs.
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 1 because slot 0 is reserved for the root; each index must agree with
        // the cast in the constructor.
        sViewsWithIds.put(R.id.et_number, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.et_problem, 3);
        sViewsWithIds.put(R.id.btn, 4);
    }

    @Override
    public void invalidateAll() {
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
    public static ActivityUnlockingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnlockingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from R.layout.activity_unlocking and attaches
        // to root only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_unlocking, root, attachToRoot, bindingComponent);
    }
    public static ActivityUnlockingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnlockingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_unlocking, null, false), bindingComponent);
    }
    public static ActivityUnlockingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnlockingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException, showing the tag it saw, for a view that did not come from this
        // layout or that has a null tag.
        if (!"layout/activity_unlocking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnlockingBinding(bindingComponent, view);
    }
}
