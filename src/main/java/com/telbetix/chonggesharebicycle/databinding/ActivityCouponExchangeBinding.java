/*
 * Wraps the coupon exchange layout so callers get its promotion code field and exchange button as
 * typed fields. The inflate and bind methods lead to the constructor, which resolves the views in
 * one mapBindings pass. invalidateAll and executeBindings then only set and clear a single
 * pending-rebind flag, since the layout binds no data.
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

import com.telbetix.chonggesharebicycle.R;

public class ActivityCouponExchangeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the id views; with the root at slot 0, the array needs 3 entries, the size
     * passed to mapBindings below.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnExchange;
    public final EditText etPromotionCode;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_promotion_code, 1);
        sViewsWithIds.put(R.id.btn_exchange, 2);
    }

    public ActivityCouponExchangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set marks the binding as pending from the start, so hasPendingBindings is true
        // until the first executeBindings.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnExchange = (Button) bindings[2];
        this.etPromotionCode = (EditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain layout tag is cleared once matched; setRootTag then records this
        // binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is refused and false reports that nothing
        // was set.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityCouponExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding of
        // this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupon_exchange, root, attachToRoot, bindingComponent);
    }

    public static ActivityCouponExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponExchangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_coupon_exchange, null, false), bindingComponent);
    }

    public static ActivityCouponExchangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponExchangeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_coupon_exchange_0".equals(view.getTag())) {
            return new ActivityCouponExchangeBinding(bindingComponent, view);
        }
        // Reached when bind gets a view whose tag is not this layout's root tag, such as a view
        // with no tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
