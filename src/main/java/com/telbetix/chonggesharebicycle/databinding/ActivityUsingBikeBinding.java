/*
 * Binds the activity_using_bike layout, a root LinearLayout with three TextViews for the bike
 * number, usage info and lock calculation. It exposes the text views as public fields. The static
 * factories inflate or adopt a view, and the constructor resolves the views into a four-slot array
 * before casting them into the fields. No variables are declared, so only the dirty flag set by
 * invalidateAll and cleared by executeBindings changes, and hasPendingBindings reports it.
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
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class ActivityUsingBikeBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;
    public final TextView tvBikeNumber;
    public final TextView tvLockCalculate;
    public final TextView tvUsingInfo;
    /**
     * Guarded by synchronized(this); nonzero signals a rebind has been requested and not yet
     * executed.
     */
    private long mDirtyFlags;

    public ActivityUsingBikeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots follow sViewsWithIds: root 0, tv_bike_number 1, tv_using_info 2, tv_lock_calculate
        // 3. The fields are declared in a different order, so tvLockCalculate reads bindings[3]
        // while tvUsingInfo reads bindings[2].
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag after it has identified the root, and setRootTag then links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.tvBikeNumber = (TextView) bindings[1];
        this.tvLockCalculate = (TextView) bindings[3];
        this.tvUsingInfo = (TextView) bindings[2];
        setRootTag(root);
        // Flags the binding dirty and schedules the first rebind straight after construction.
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1; each number must match the cast
        // index in the constructor.
        sViewsWithIds.put(R.id.tv_bike_number, 1);
        sViewsWithIds.put(R.id.tv_using_info, 2);
        sViewsWithIds.put(R.id.tv_lock_calculate, 3);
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
    public static ActivityUsingBikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUsingBikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this binding class and attaches to root when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_using_bike, root, attachToRoot, bindingComponent);
    }
    public static ActivityUsingBikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUsingBikeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_using_bike, null, false), bindingComponent);
    }
    public static ActivityUsingBikeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUsingBikeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws RuntimeException carrying the
        // tag it found.
        if (!"layout/activity_using_bike_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUsingBikeBinding(bindingComponent, view);
    }
}
