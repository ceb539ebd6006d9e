/*
 * Wraps the activity_back_deposit layout in typed fields: a root LinearLayout holding a tip text,
 * a RecyclerView and two further text views. The static inflate and bind methods either build the
 * view tree or take an existing one, check its root tag, and pass the root to the constructor. The
 * constructor locates each view through mapBindings and the id table below. The layout has no
 * variables, so setVariable always returns false and executeBindings only clears the dirty flags
 * that invalidateAll sets.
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
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class ActivityBackDepositBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 belongs to the
     * root, so the ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final TextView tvBackDeposit;
    public final TextView tvNoDeposit;
    public final TextView tvTip;
    private final LinearLayout layoutRoot;
    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings runs; it
     * is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_back_deposit, 3);
        sViewsWithIds.put(R.id.tv_no_deposit, 4);
    }

    public ActivityBackDepositBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 is the root plus the four id entries, and each view's slot matches its entry: for
        // example tv_tip goes to 1 and recyclerView to 2, which the casts below rely on.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout)bindings[0];
        // Clears the layout marker tag that bind tested, so that setRootTag can then attach this
        // binding to the root view.
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView)bindings[2];
        this.tvBackDeposit = (TextView)bindings[3];
        this.tvNoDeposit = (TextView)bindings[4];
        this.tvTip = (TextView)bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks the whole layout stale; requestRebind then asks the base class to
            // schedule executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBackDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBackDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_back_deposit, root, attachToRoot, bindingComponent);
    }

    public static ActivityBackDepositBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBackDepositBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated detached and passed through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_back_deposit, null, false), bindingComponent);
    }

    public static ActivityBackDepositBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBackDepositBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails this test, and so does an untagged view because
        // equals(null) is false; the exception text shows the tag that was found.
        if ("layout/activity_back_deposit_0".equals(view.getTag())) {
            return new ActivityBackDepositBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
