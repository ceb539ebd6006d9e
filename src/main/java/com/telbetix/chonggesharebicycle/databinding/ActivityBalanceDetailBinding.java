/*
 * Wraps the activity_balance_detail layout: a root LinearLayout holding a TabLayout and a
 * ViewPager, exposed as typed fields. The inflate overloads either inflate through DataBindingUtil
 * or inflate detached and call bind. bind accepts a view only when its root tag names this layout,
 * then the constructor fills the fields from the slot array built by mapBindings. With no
 * variables declared, the dirty-flag cycle of invalidateAll and executeBindings changes no view.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telbetix.chonggesharebicycle.R;

public class ActivityBalanceDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: layout_tab takes slot 1 and viewPager slot 2, while slot 0 is reserved for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TabLayout tabLayout;
    private final LinearLayout layoutRoot;
    public final ViewPager viewPager;
    /**
     * Begins at -1 so that a fresh binding counts as pending; the constructor's invalidateAll then
     * replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public ActivityBalanceDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id entries; the field casts below must use the same
        // indexes as the table.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tabLayout = (TabLayout)bindings[1];
        this.layoutRoot = (LinearLayout)bindings[0];
        // Removes the marker tag from the root before setRootTag stores this binding on it.
        this.layoutRoot.setTag(null);
        this.viewPager = (ViewPager)bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value, including the initial -1, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so a caller passing any id gets false back.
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
            // Only the flags are reset; no view property depends on them in this layout.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBalanceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalanceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_balance_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityBalanceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalanceDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached inflate path returns the same object as a direct bind call on the new root.
        return bind(inflater.inflate(R.layout.activity_balance_detail, null, false), bindingComponent);
    }

    public static ActivityBalanceDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalanceDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Passing a view from a different layout, or one whose tag was cleared, lands in the
        // RuntimeException below instead of returning a binding.
        if ("layout/activity_balance_detail_0".equals(view.getTag())) {
            return new ActivityBalanceDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
