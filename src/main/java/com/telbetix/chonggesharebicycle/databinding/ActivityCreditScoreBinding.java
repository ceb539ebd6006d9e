/*
 * Exposes the credit score layout's score text, refresh layout and RecyclerView as final typed
 * fields. The constructor, reached from the inflate and bind paths, finds the id views and the
 * root with one mapBindings call and tags the root with this binding. The flag methods keep only a
 * pending-rebind state, because the layout binds no expressions.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.telbetix.chonggesharebicycle.R;

public class ActivityCreditScoreBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final BGARefreshLayout bgaRefresh;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView tvCreditScore;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from field order: the score text is slot 1, the refresh layout 2, the
        // RecyclerView 3.
        sViewsWithIds.put(R.id.tv_credit_score, 1);
        sViewsWithIds.put(R.id.bga_refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityCreditScoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Returns an array of 4 with the root at slot 0; a slot whose id is absent from the
        // inflated view stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bgaRefresh = (BGARefreshLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.tvCreditScore = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Calling this again before the rebind runs only rewrites the same bit; requestRebind
            // handles the scheduling.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the flags are reset; the views keep whatever the activity set on them, since
            // there are no bound values to reapply.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityCreditScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, attaching only when attachToRoot
        // is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_credit_score, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreditScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditScoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout parameters are not resolved against a container;
        // the result still goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_credit_score, null, false), bindingComponent);
    }

    public static ActivityCreditScoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditScoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is compared as a string, so a null tag simply fails the test and leads to the
        // exception below.
        if ("layout/activity_credit_score_0".equals(view.getTag())) {
            return new ActivityCreditScoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
