/*
 * Binds the activity_guide layout's RelativeLayout root, ViewPager, content LinearLayout and
 * button to typed fields. The constructor fills a four-slot array through mapBindings using the id
 * table, then tags the root with this binding and schedules a rebind. The other overrides manage a
 * one-bit dirty flag and do no view work, since no variables or observable fields exist.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telbetix.chonggesharebicycle.R;

public class ActivityGuideBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 in this order: the pager, then the content layout, then the
        // button. The constructor reads the same indices, for example bindings[1] as the
        // ViewPager.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.btn, 3);
    }

    public final Button button;
    public final LinearLayout layoutContent;
    public final ViewPager viewPager;
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public ActivityGuideBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 4 leaves room for the root at slot 0 plus the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[3];
        this.layoutContent = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The RelativeLayout root is slot 0; its binding tag is cleared before setRootTag stores
        // the binding on the view passed in.
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value counts as pending, because hasPendingBindings only compares
                // against 0.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Always returns false, so a caller setting a variable learns it has no effect.
            default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flag to 0 inside the lock, so a concurrent invalidateAll either lands
            // before the reset and is cleared, or lands after it and stays pending.
            mDirtyFlags = 0;
        }
    }
    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_guide under root, attaching only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    public static ActivityGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }
    public static ActivityGuideBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view's tag equals the activity_guide root marker.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
