/*
 * Wraps the activity_bike_bad layout, whose root is a ScrollView holding two edit texts, two
 * RecyclerViews, an image view and a submit button. Callers reach it through the static inflate or
 * bind methods, which verify the root's layout tag before calling the constructor. The constructor
 * uses mapBindings with the id table to find each child. No binding variables exist, so the flag
 * handling in invalidateAll, hasPendingBindings and executeBindings only tracks whether a rebind
 * is outstanding.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.telbetix.chonggesharebicycle.R;

public class ActivityBikeBadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six id entries numbered 1 to 6 in layout order; slot 0 is kept for the root ScrollView,
     * which has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSubmit;
    public final EditText etNumber;
    public final EditText etProblem;
    public final ImageView ivCamera;
    public final RecyclerView rvNoSerious;
    public final RecyclerView rvSerious;
    private final ScrollView rootScrollView;
    /**
     * Shared dirty state, guarded by synchronized blocks on this binding; -1 keeps it pending
     * until the first rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_number, 1);
        sViewsWithIds.put(R.id.rv_serious, 2);
        sViewsWithIds.put(R.id.rv_no_serious, 3);
        sViewsWithIds.put(R.id.et_problem, 4);
        sViewsWithIds.put(R.id.iv_camera, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }

    public ActivityBikeBadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root plus six ids. For example btn_submit is entry 6, so bindings[6] is
        // cast to Button, and changing the table without the casts would cause a
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button)bindings[6];
        this.etNumber = (EditText)bindings[1];
        this.etProblem = (EditText)bindings[4];
        this.ivCamera = (ImageView)bindings[5];
        this.rootScrollView = (ScrollView)bindings[0];
        // The root's marker tag is cleared here; setRootTag below then links the root view to this
        // binding.
        this.rootScrollView.setTag(null);
        this.rvNoSerious = (RecyclerView)bindings[3];
        this.rvSerious = (RecyclerView)bindings[2];
        setRootTag(root);
        // Marks the binding stale at once, so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag this layout uses.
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
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock ends the pending state; nothing else is written.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBikeBadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBikeBadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns its binding, attaching it
        // only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_bike_bad, root, attachToRoot, bindingComponent);
    }

    public static ActivityBikeBadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBikeBadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bike_bad, null, false), bindingComponent);
    }

    public static ActivityBikeBadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBikeBadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check guards the casts in the constructor: any other root would not hold the
        // expected views.
        if ("layout/activity_bike_bad_0".equals(view.getTag())) {
            return new ActivityBikeBadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
