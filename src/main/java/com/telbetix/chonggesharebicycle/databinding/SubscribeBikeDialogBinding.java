/*
 * Wraps the subscribe_bike_dialog layout: a root LinearLayout holding address, free, range and
 * time text views and a subscribe button. The inflate overloads and bind produce the binding, and
 * bind first confirms that the root tag names this layout. The constructor pulls each view from
 * the six-slot array built by mapBindings. Because the layout declares no variables, setVariable
 * always returns false and executeBindings only resets the dirty flags set by invalidateAll.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class SubscribeBikeDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids in slots 1 to 5; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSubscribe;
    private final LinearLayout layoutRoot;
    public final TextView tvAddress;
    public final TextView tvFree;
    public final TextView tvRange;
    public final TextView tvTime;
    /**
     * Read and written only inside synchronized blocks; nonzero means a rebind is pending,
     * starting with -1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 1);
        sViewsWithIds.put(R.id.tv_free, 2);
        sViewsWithIds.put(R.id.tv_range, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.btn_subscribe, 5);
    }

    public SubscribeBikeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root plus five ids. For example btn_subscribe is entry 5, so bindings[5]
        // becomes the Button field.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSubscribe = (Button)bindings[5];
        this.layoutRoot = (LinearLayout)bindings[0];
        // The marker tag checked by bind is removed before setRootTag ties this binding to the
        // root.
        this.layoutRoot.setTag(null);
        this.tvAddress = (TextView)bindings[1];
        this.tvFree = (TextView)bindings[2];
        this.tvRange = (TextView)bindings[3];
        this.tvTime = (TextView)bindings[4];
        setRootTag(root);
        // Starts the binding in the pending state with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only value used; requestRebind follows so the stale state gets
            // processed.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes false only after executeBindings has reset the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout has none.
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
            // Clears the pending state; no view is updated.
            this.mDirtyFlags = 0;
        }
    }

    public static SubscribeBikeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubscribeBikeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the parent and attach flag given by the
        // caller.
        return DataBindingUtil.inflate(inflater, R.layout.subscribe_bike_dialog, root, attachToRoot, bindingComponent);
    }

    public static SubscribeBikeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubscribeBikeDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and its root is checked by bind.
        return bind(inflater.inflate(R.layout.subscribe_bike_dialog, null, false), bindingComponent);
    }

    public static SubscribeBikeDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubscribeBikeDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout ends in the RuntimeException below rather than a
        // binding with wrong casts.
        if ("layout/subscribe_bike_dialog_0".equals(view.getTag())) {
            return new SubscribeBikeDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
