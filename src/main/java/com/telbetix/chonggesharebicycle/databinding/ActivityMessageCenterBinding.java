/*
 * Exposes the activity_message_center layout's refresh layout, which is the root, and the
 * RecyclerView inside it as typed fields. The constructor maps them into a two-slot array, clears
 * the root's binding tag and registers the binding on the root. The dirty-flag overrides share
 * mDirtyFlags, and no variable or field observation exists.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.telbetix.chonggesharebicycle.R;

public class ActivityMessageCenterBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView has an id entry, at slot 1; the refresh layout is the root and
        // therefore occupies slot 0.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1;
    public ActivityMessageCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Unlike the other bindings, the root is kept in a public field, so callers reach the
        // refresh layout directly.
        this.refreshLayout = (BGARefreshLayout) bindings[0];
        // Clears the binding tag on the root after mapping.
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the lone dirty bit and asks for a rebind outside the lock.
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
            default:
            // Every id is refused with false, because no case is declared.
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
            // After the flags are zeroed, hasPendingBindings returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_message_center detached from any parent and then validates it in bind.
        return bind(inflater.inflate(R.layout.activity_message_center, null, false), bindingComponent);
    }
    public static ActivityMessageCenterBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCenterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the tag equals the activity_message_center root marker;
        // a null tag also fails.
        if (!"layout/activity_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageCenterBinding(bindingComponent, view);
    }
}
