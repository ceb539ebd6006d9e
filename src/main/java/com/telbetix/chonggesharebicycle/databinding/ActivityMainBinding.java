/*
 * Binds the nineteen views of the activity_main layout, including a map view from the AMap SDK,
 * ride and reservation texts, location and service icons, and the subscribe, ring and
 * cancel-reservation buttons, to typed fields. The constructor has mapBindings fill a twenty-slot
 * array, casts each slot, clears the root's binding tag, stores the binding on the root and
 * schedules a rebind. The dirty-flag methods share mDirtyFlags under the instance lock, and
 * executeBindings only clears it, since no variable is accepted.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.telbetix.chonggesharebicycle.R;

public class ActivityMainBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id goes to a fixed slot from 1 to 19. For example, R.id.map_view goes to slot 1 and
        // is cast to the MapView field, while R.id.btn_unReserve goes to slot 19 and becomes
        // btnUnReserve.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.tv_use_bike_number, 2);
        sViewsWithIds.put(R.id.tv_promotion, 3);
        sViewsWithIds.put(R.id.iv_use, 4);
        sViewsWithIds.put(R.id.tv_use_time, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.iv_location_state, 7);
        sViewsWithIds.put(R.id.iv_location, 8);
        sViewsWithIds.put(R.id.iv_custom_service, 9);
        sViewsWithIds.put(R.id.layout_content, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_free, 12);
        sViewsWithIds.put(R.id.tv_range, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.btn_subscribe, 15);
        sViewsWithIds.put(R.id.ll_reserve, 16);
        sViewsWithIds.put(R.id.tv_time_number, 17);
        sViewsWithIds.put(R.id.btn_ring, 18);
        sViewsWithIds.put(R.id.btn_unReserve, 19);
    }

    public final Button btnRing;
    public final Button btnSubscribe;
    public final Button btnUnReserve;
    public final ImageView ivCustomService;
    public final ImageView ivLocation;
    public final ImageButton ivLocationState;
    public final ImageView ivUse;
    public final LinearLayout layoutContent;
    public final LinearLayout llReserve;
    public final MapView mapView;
    public final RelativeLayout rlContent;
    public final TextView tvAddress;
    public final TextView tvFree;
    public final TextView tvPromotion;
    public final TextView tvRange;
    public final TextView tvTime;
    public final TextView tvTimeNumber;
    public final TextView tvUseBikeNumber;
    public final TextView tvUseTime;
    /**
     * -1 marks every bit dirty, so a pending rebind is reported from construction onward.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twenty slots means the root at slot 0 plus the 19 mapped views; a new id must raise this
        // count whenever it lands past 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnRing = (Button) bindings[18];
        this.btnSubscribe = (Button) bindings[15];
        this.btnUnReserve = (Button) bindings[19];
        this.ivCustomService = (ImageView) bindings[9];
        this.ivLocation = (ImageView) bindings[8];
        // iv_location_state is cast to ImageButton while the other icon slots are cast to
        // ImageView, so the field type follows what this cast expects.
        this.ivLocationState = (ImageButton) bindings[7];
        this.ivUse = (ImageView) bindings[4];
        this.layoutContent = (LinearLayout) bindings[10];
        this.llReserve = (LinearLayout) bindings[16];
        this.mapView = (MapView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag on the RelativeLayout root after mapping.
        this.rootLayout.setTag(null);
        this.rlContent = (RelativeLayout) bindings[6];
        this.tvAddress = (TextView) bindings[11];
        this.tvFree = (TextView) bindings[12];
        this.tvPromotion = (TextView) bindings[3];
        this.tvRange = (TextView) bindings[13];
        this.tvTime = (TextView) bindings[14];
        this.tvTimeNumber = (TextView) bindings[17];
        this.tvUseBikeNumber = (TextView) bindings[2];
        this.tvUseTime = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks the binding dirty under the lock; requestRebind then runs outside the
                // synchronized block.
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
            // Only the default branch exists, so every variable id yields false.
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
            // Copies and zeroes the flags under the lock; the copy is not used to update any view.
            mDirtyFlags = 0;
        }
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_main through DataBindingUtil with the given component and the caller's
        // attach choice.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the view through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with the activity_main marker is accepted; anything else throws a
        // RuntimeException naming the tag.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
