/*
 * Holds direct references to the views of the activity_trip layout (a pull-to-refresh container,
 * the root LinearLayout and a RecyclerView), so callers reach them without looking views up by id.
 * The static inflate and bind factories create an instance, and the constructor maps the view tree
 * into a slot array and assigns each field from its slot. The layout declares no variables, so the
 * binding cycle only tracks a dirty flag: invalidateAll raises it, executeBindings clears it, and
 * hasPendingBindings reports it.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.telbetix.chonggesharebicycle.R;

public class ActivityTripBinding extends ViewDataBinding {

    public final BGARefreshLayout bgaRefresh;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * Dirty-bit mask guarded by synchronized(this). Nonzero means a rebind is pending and 0 means
     * the views are current; the -1 set in the constructor is replaced by 1 in invalidateAll.
     */
    private long mDirtyFlags;

    public ActivityTripBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, found through its layout tag, and the other slots come from
        // sViewsWithIds. With 3 slots, the refresh layout lands at index 1 and the RecyclerView at
        // index 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bgaRefresh = (BGARefreshLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag has done its job of locating the root, so it is cleared here, and
        // setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each index must match the cast in the constructor; a mismatch fails with
        // ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.bga_refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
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
        // Reads and resets the flags under the lock, which makes hasPendingBindings return false;
        // with no variables, no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityTripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and attaches the result to
        // root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_trip, root, attachToRoot, bindingComponent);
    }
    public static ActivityTripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTripBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_trip, null, false), bindingComponent);
    }
    public static ActivityTripBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTripBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTripBinding(bindingComponent, view);
    }
}
