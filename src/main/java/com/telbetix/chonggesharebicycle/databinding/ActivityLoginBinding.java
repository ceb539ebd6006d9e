/*
 * Maps the activity_login layout's phone and code fields, clear icons, close icon, prefix,
 * verify-code and protocol texts, and login button to typed fields. The constructor asks
 * mapBindings for a ten-slot array and casts each slot by the index set in the static id table.
 * The remaining methods only set, test and clear mDirtyFlags, since the layout takes no variables
 * and tracks no fields.
 */
package com.telbetix.chonggesharebicycle.databinding;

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

public class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 follow this order. For example, R.id.et_phone goes to slot 3 and is read
        // back as etPhone, so reordering entries here requires matching edits in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_phone_prefix, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.iv_cancel_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.iv_cancel_verify_code, 6);
        sViewsWithIds.put(R.id.tv_get_verify_code, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.tv_user_protocol, 9);
    }

    public final Button btnLogin;
    public final EditText etCode;
    public final EditText etPhone;
    public final ImageView ivCancelPhone;
    public final ImageView ivCancelVerifyCode;
    public final ImageView ivClose;
    public final TextView tvGetVerifyCode;
    public final TextView tvPhonePrefix;
    public final TextView tvUserProtocol;
    /**
     * All bits are set at the start, so hasPendingBindings is true even before invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 10 is one above the highest mapped slot, 9, and slot 0 holds the
        // LinearLayout root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[8];
        this.etCode = (EditText) bindings[5];
        this.etPhone = (EditText) bindings[3];
        this.ivCancelPhone = (ImageView) bindings[4];
        this.ivCancelVerifyCode = (ImageView) bindings[6];
        this.ivClose = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once the root has been mapped; setRootTag then stores
        // this binding on the view.
        this.rootLayout.setTag(null);
        this.tvGetVerifyCode = (TextView) bindings[7];
        this.tvPhonePrefix = (TextView) bindings[2];
        this.tvUserProtocol = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting a single bit is enough, because only a nonzero test reads the flags.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            default:
            // Falling through to default makes every call return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags atomically with respect to invalidateAll; nothing is then
            // written to the views.
            mDirtyFlags = 0;
        }
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_login into root, attaching per attachToRoot, and
        // returns the binding.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind verifies the root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null root tag raises a RuntimeException containing the tag value.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
