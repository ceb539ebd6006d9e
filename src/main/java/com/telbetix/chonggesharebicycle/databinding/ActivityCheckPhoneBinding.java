/*
 * Holds typed references to the views of the phone check layout, so an activity can use the phone
 * text, code field, get-code text and next button without its own lookups. The bind methods call
 * the constructor directly, and the inflate methods reach it through bind or DataBindingUtil. The
 * constructor walks the view tree once with mapBindings and casts each found view into a final
 * field. With no layout variables, the dirty flags only record whether one rebind is still owed.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class ActivityCheckPhoneBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so these ids use slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final EditText etCode;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final TextView tvGetVerifyCode;
    public final TextView tvPhone;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.tv_get_verify_code, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    public ActivityCheckPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 5 is the root slot plus the four id slots.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[4];
        this.etCode = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been matched, and setRootTag then stores
        // this binding on the root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        this.tvGetVerifyCode = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[1];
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
            // One bit is enough here; requestRebind schedules executeBindings instead of running
            // it now.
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
            // Reset inside the lock so a concurrent invalidateAll is not lost; with no expressions
            // to apply, clearing the flags is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityCheckPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_check_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityCheckPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_check_phone, null, false), bindingComponent);
    }

    public static ActivityCheckPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a null or foreign tag goes to the
        // exception, whose message shows the tag that was found.
        if ("layout/activity_check_phone_0".equals(view.getTag())) {
            return new ActivityCheckPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
