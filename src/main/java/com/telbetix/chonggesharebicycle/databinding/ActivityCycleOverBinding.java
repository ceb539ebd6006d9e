/*
 * Collects the views of the cycle over layout, a MapView and six text views, into typed fields for
 * the activity that shows them. The inflate and bind paths reach the constructor, where one
 * mapBindings pass fills an 8-slot array that the fields are cast from. No data is bound, so the
 * flag methods just hold and clear one pending-rebind state.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.telbetix.chonggesharebicycle.R;

public class ActivityCycleOverBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nothing in this binding forwards lifecycle calls to the map view; it is only located and
     * cast.
     */
    public final MapView mapView;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final TextView tvBikeNumber;
    public final TextView tvEnergySavingEmissionReduction;
    public final TextView tvFree;
    public final TextView tvRange;
    public final TextView tvSports;
    public final TextView tvTime;

    static {
        // Seven id views take slots 1 to 7, leaving slot 0 for the root; hence the size 8 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.tv_free, 2);
        sViewsWithIds.put(R.id.tv_range, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_energy_saving_emission_reduction, 5);
        sViewsWithIds.put(R.id.tv_sports, 6);
        sViewsWithIds.put(R.id.tv_bike_number, 7);
    }

    public ActivityCycleOverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mapView = (MapView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag was only the layout marker that bind checked; it is cleared before
        // setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        this.tvBikeNumber = (TextView) bindings[7];
        this.tvEnergySavingEmissionReduction = (TextView) bindings[5];
        this.tvFree = (TextView) bindings[2];
        this.tvRange = (TextView) bindings[3];
        this.tvSports = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[4];
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind, so a new binding is pending until
        // executeBindings runs.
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
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are taken and reset inside the lock, so an invalidateAll racing with this
            // call either lands before the reset or sets a fresh flag after it.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityCycleOverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCycleOverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cycle_over, root, attachToRoot, bindingComponent);
    }

    public static ActivityCycleOverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCycleOverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cycle_over, null, false), bindingComponent);
    }

    public static ActivityCycleOverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCycleOverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's exact root tag passes; any other view leads to the RuntimeException,
        // which reports the tag it found.
        if ("layout/activity_cycle_over_0".equals(view.getTag())) {
            return new ActivityCycleOverBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered.
        return false;
    }
}
