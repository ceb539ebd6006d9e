/*
 * Binds the activity_webview layout, where only the root LinearLayout is referenced, and exposes
 * it as a public field. Instances come from the static inflate and bind factories. With no ids to
 * map and no variables, the constructor only captures the root, and the rebind cycle reduces to a
 * dirty flag set by invalidateAll and cleared by executeBindings.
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

public class ActivityWebviewBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    /**
     * Guarded by synchronized(this); nonzero means a rebind is pending.
     */
    private long mDirtyFlags;

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One slot only: the root at index 0, located through its layout tag, since sViewsWithIds
        // maps no ids.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag after it has located the root, and setRootTag then links the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because no child view in this layout is mapped by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the flag before scheduling the rebind, so hasPendingBindings returns true
                // until executeBindings runs.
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
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil maps R.layout.activity_webview to this class and attaches to root when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }
    public static ActivityWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views lacking the activity_webview layout tag, including a null tag, with a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
}
