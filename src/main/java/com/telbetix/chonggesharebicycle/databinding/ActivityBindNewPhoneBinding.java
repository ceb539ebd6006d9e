/*
 * Wraps the activity_bind_new_phone layout: a root LinearLayout with a prefix text, phone and code
 * edit texts, two clear icons, a get-code text and a confirm button. Static inflate and bind
 * methods produce the instance, and bind refuses any root whose tag does not name this layout. The
 * constructor fills the eight-slot array from mapBindings and casts each slot to its field. No
 * variables are declared, so setVariable always fails and the dirty flags only record a pending
 * rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class ActivityBindNewPhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids map to slots 1 to 7; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSure;
    public final EditText etCode;
    public final EditText etPhone;
    public final ImageView ivCancelPhone;
    public final ImageView ivCancelVerifyCode;
    private final LinearLayout layoutRoot;
    public final TextView tvGetVerifyCode;
    public final TextView tvPhonePrefix;
    /**
     * Kept under this object's lock; nonzero means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_prefix, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.iv_cancel_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.iv_cancel_verify_code, 5);
        sViewsWithIds.put(R.id.tv_get_verify_code, 6);
        sViewsWithIds.put(R.id.btn_sure, 7);
    }

    public ActivityBindNewPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 8 covers the root plus the seven table entries.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSure = (Button)bindings[7];
        this.etCode = (EditText)bindings[4];
        // et_phone is entry 2 in the table, hence slot 2 here; every other cast follows the same
        // pairing.
        this.etPhone = (EditText)bindings[2];
        this.ivCancelPhone = (ImageView)bindings[3];
        this.ivCancelVerifyCode = (ImageView)bindings[5];
        this.layoutRoot = (LinearLayout)bindings[0];
        // The root's layout marker tag is cleared before setRootTag attaches this binding to the
        // root.
        this.layoutRoot.setTag(null);
        this.tvGetVerifyCode = (TextView)bindings[6];
        this.tvPhonePrefix = (TextView)bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 stands for the whole layout, and requestRebind follows it so the change is
            // picked up.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction and after invalidateAll, and false after
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected because the layout has none.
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
            // Reads and zeroes the flags inside the lock, so a concurrent invalidateAll either
            // lands before the reset or leaves the flag set for the next pass.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBindNewPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindNewPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_bind_new_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindNewPhoneBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component and a detached inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindNewPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then bind checks the tag of the new
        // root.
        return bind(inflater.inflate(R.layout.activity_bind_new_phone, null, false), bindingComponent);
    }

    public static ActivityBindNewPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindNewPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or missing tag raises a RuntimeException rather than returning a binding
        // whose casts would fail.
        if ("layout/activity_bind_new_phone_0".equals(view.getTag())) {
            return new ActivityBindNewPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
