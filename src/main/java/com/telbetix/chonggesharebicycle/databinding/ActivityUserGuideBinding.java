/*
 * Wraps the activity_user_guide layout, a root LinearLayout around a RecyclerView, and exposes the
 * list as a public field. The inflate and bind factories build the binding, and the constructor
 * resolves the two views into a slot array. The layout has no variables, so the rebind cycle only
 * moves a dirty flag between invalidateAll, executeBindings and hasPendingBindings.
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

import com.telbetix.chonggesharebicycle.R;

public class ActivityUserGuideBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * Pending-rebind mask guarded by synchronized(this); 0 means nothing is waiting.
     */
    private long mDirtyFlags;

    public ActivityUserGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: index 0 is the root, located by its layout tag, and index 1 is the
        // RecyclerView, located through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag after the root has been matched, and setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only id-mapped view, so its index must stay 1 to match bindings[1] in the
        // constructor.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @Override
    public void invalidateAll() {
        // Raising the flag before requestRebind means hasPendingBindings already returns true
        // while the rebind is still scheduled.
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
    public static ActivityUserGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which maps the layout id to this class and attaches to
        // root when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_guide, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserGuideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_guide, null, false), bindingComponent);
    }
    public static ActivityUserGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only views whose tag marks them as inflated from activity_user_guide; any other
        // tag, or none, throws RuntimeException.
        if (!"layout/activity_user_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserGuideBinding(bindingComponent, view);
    }
}
