/*
 * Gives typed access to the views of the activity_flow2 layout. A root view comes from one of the
 * inflate overloads or is passed to bind, and the constructor has mapBindings fill a 14-slot array
 * that is cast into the fields. The dirty-flag methods share mDirtyFlags under the instance lock.
 * No variable can be set, so the class only exposes the views.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class ActivityFlow2Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings returns. For example, R.id.btn_sure goes
     * to slot 13 and the constructor casts bindings[13] to btnSure, so a slot number here and the
     * index read in the constructor must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_country, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_number, 5);
        sViewsWithIds.put(R.id.tv_upload_certificate, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.rv_certificate1, 8);
        sViewsWithIds.put(R.id.iv_certificate1, 9);
        sViewsWithIds.put(R.id.iv_add1, 10);
        sViewsWithIds.put(R.id.iv_certificate2, 11);
        sViewsWithIds.put(R.id.iv_add2, 12);
        sViewsWithIds.put(R.id.btn_sure, 13);
    }

    public final Button btnSure;
    public final android.widget.EditText etName;
    public final android.widget.EditText etNumber;
    public final ImageView ivAdd1;
    public final ImageView ivAdd2;
    public final ImageView ivCertificate1;
    public final ImageView ivCertificate2;
    public final ImageView ivMore;
    public final LinearLayout llContent;
    public final RelativeLayout rvCertificate1;
    public final TextView tvCountry;
    public final TextView tvUploadCertificate;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows it to 1. Only executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1;
    private final ScrollView scrollView;
    private final LinearLayout linearLayout;
    public ActivityFlow2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 14 is one more than the highest mapped slot (13). Slot 0 is the ScrollView
        // root, and slot 1 is the inner LinearLayout, which has no entry in the id map and is
        // located by mapBindings through its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[13];
        this.etName = (android.widget.EditText) bindings[4];
        this.etNumber = (android.widget.EditText) bindings[5];
        this.ivAdd1 = (ImageView) bindings[10];
        this.ivAdd2 = (ImageView) bindings[12];
        this.ivCertificate1 = (ImageView) bindings[9];
        this.ivCertificate2 = (ImageView) bindings[11];
        this.ivMore = (ImageView) bindings[3];
        this.llContent = (LinearLayout) bindings[7];
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag mapBindings used to find this view; the inner LinearLayout at slot 1 gets
        // the same treatment just below.
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.rvCertificate1 = (RelativeLayout) bindings[8];
        this.tvCountry = (TextView) bindings[2];
        this.tvUploadCertificate = (TextView) bindings[6];
        // Stores this binding on the root so DataBindingUtil can find it again, then marks
        // everything dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // There is only a default branch, so every variableId returns false.
        switch(variableId) {
            default:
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
            // Reads and clears the flags under the lock, so hasPendingBindings turns false
            // afterwards; no view is written.
            mDirtyFlags = 0;
        }
    }
    public static ActivityFlow2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlow2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_flow2, root, attachToRoot, bindingComponent);
    }
    public static ActivityFlow2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlow2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root-tag
        // check runs on the new view.
        return bind(inflater.inflate(R.layout.activity_flow2, null, false), bindingComponent);
    }
    public static ActivityFlow2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlow2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not the activity_flow2 marker, including a null tag, raises a
        // RuntimeException naming the tag that was found.
        if (!"layout/activity_flow2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlow2Binding(bindingComponent, view);
    }
}
