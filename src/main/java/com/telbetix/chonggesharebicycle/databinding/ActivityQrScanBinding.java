/*
 * Holds references to the activity_qr_scan views: the frame that contains the scanner, the back
 * image and the two text buttons. It binds no data. The inflate overloads lead either to
 * DataBindingUtil.inflate or to bind. bind accepts only a root with this layout's tag and then
 * constructs. The constructor maps ids to slots through sViewsWithIds, casts the five slots into
 * fields, tags the root and schedules a first rebind. Only mDirtyFlags changes after construction,
 * and it is used only under the instance lock.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

/**
 * Binding for activity_qr_scan. It declares no variables and only holds the scanner's container
 * and the buttons drawn over it.
 */
public class ActivityQrScanBinding extends ViewDataBinding {

    /**
     * Null: the layout includes no other binding layouts for mapBindings to resolve.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout contentFrame;
    public final ImageView ivBack;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings, both under the instance lock.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final TextView tvHandInputNumber;
    public final TextView tvOpenLight;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that the constructor casts; slot 0 is the root, so the slot
        // count passed to mapBindings stays one above the highest value here.
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_hand_input_number, 3);
        sViewsWithIds.put(R.id.tv_open_light, 4);
    }

    public ActivityQrScanBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields; none are watched here.
        super(bindingComponent, root, 0);
        // All bits set marks everything stale until invalidateAll narrows it below.
        this.mDirtyFlags = -1;
        // Five slots: 0 is the RelativeLayout root and 1 to 4 follow the map above; for example
        // R.id.tv_open_light maps to 4, which becomes tvOpenLight.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Throws ClassCastException here if the view with R.id.content_frame is not a FrameLayout.
        this.contentFrame = (FrameLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checked, so binding this view again throws.
        this.rootLayout.setTag(null);
        this.tvHandInputNumber = (TextView) bindings[3];
        this.tvOpenLight = (TextView) bindings[4];
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Comes after all field assignments so the queued rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no variables, so a single bit marks everything dirty.
            this.mDirtyFlags = 1;
        }
        // Only schedules executeBindings, and is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags under the lock only marks the binding as
            // up to date.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityQrScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQrScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // If attachToRoot is false, a non-null root only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_qr_scan, root, attachToRoot, bindingComponent);
    }

    public static ActivityQrScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQrScanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent leaves the root detached; the caller must place it in a hierarchy.
        return bind(inflater.inflate(R.layout.activity_qr_scan, null, false), bindingComponent);
    }

    public static ActivityQrScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQrScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with no tag or a different tag never reaches the constructor and throws instead.
        if ("layout/activity_qr_scan_0".equals(view.getTag())) {
            return new ActivityQrScanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
