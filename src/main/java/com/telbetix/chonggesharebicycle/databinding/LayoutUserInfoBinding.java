/*
 * Wraps the layout_user_info layout, whose root is a DrawerLayout. A RelativeLayout inside the
 * root holds an avatar image and ten text views, including the user name and the wallet, trip,
 * message and setting entries. Static inflate and bind methods create the binding only for a root
 * tagged with this layout's name. The constructor maps the twelve slots from mapBindings onto
 * typed fields. The layout has no binding variables, so the dirty-flag methods only mark and clear
 * a pending rebind without touching any view.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class LayoutUserInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven id entries take slots 1 to 11 in layout order; slot 0 is the DrawerLayout root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view itself; unlike the other bindings in this package, the root is exposed as a
     * public field.
     */
    public final DrawerLayout drawerLayout;
    public final ImageView ivAvatar;
    public final RelativeLayout layoutContent;
    public final TextView tvMark;
    public final TextView tvUserGuide;
    public final TextView tvUserMessage;
    public final TextView tvUserName;
    public final TextView tvUserPromotion;
    public final TextView tvUserRecommend;
    public final TextView tvUserSetting;
    public final TextView tvUserTrip;
    public final TextView tvUserWallet;
    /**
     * Guarded by this binding's lock; -1 leaves the binding pending until executeBindings resets
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_mark, 4);
        sViewsWithIds.put(R.id.tv_user_wallet, 5);
        sViewsWithIds.put(R.id.tv_user_promotion, 6);
        sViewsWithIds.put(R.id.tv_user_trip, 7);
        sViewsWithIds.put(R.id.tv_user_message, 8);
        sViewsWithIds.put(R.id.tv_user_guide, 9);
        sViewsWithIds.put(R.id.tv_user_recommend, 10);
        sViewsWithIds.put(R.id.tv_user_setting, 11);
    }

    public LayoutUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots are the root plus eleven ids; the casts below must keep the same indexes as
        // the table, for example tv_user_setting at entry 11 and so slot 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout)bindings[0];
        // Clears the root's layout marker before setRootTag records this binding there.
        this.drawerLayout.setTag(null);
        this.ivAvatar = (ImageView)bindings[2];
        // layout_content is entry 1, the first slot after the root.
        this.layoutContent = (RelativeLayout)bindings[1];
        this.tvMark = (TextView)bindings[4];
        this.tvUserGuide = (TextView)bindings[9];
        this.tvUserMessage = (TextView)bindings[8];
        this.tvUserName = (TextView)bindings[3];
        this.tvUserPromotion = (TextView)bindings[6];
        this.tvUserRecommend = (TextView)bindings[10];
        this.tvUserSetting = (TextView)bindings[11];
        this.tvUserTrip = (TextView)bindings[7];
        this.tvUserWallet = (TextView)bindings[5];
        setRootTag(root);
        // Leaves flag 1 set and a rebind requested as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag value this layout uses for a full refresh.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports whether invalidateAll has run since the last executeBindings, or whether no
            // rebind has run yet.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist here, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the reset matters; no view depends on the flag value.
            this.mDirtyFlags = 0;
        }
    }

    public static LayoutUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates inflation and binding lookup to DataBindingUtil for the given parent and
        // attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.layout_user_info, root, attachToRoot, bindingComponent);
    }

    public static LayoutUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached path checks the new root through bind, as a caller-supplied view would be
        // checked.
        return bind(inflater.inflate(R.layout.layout_user_info, null, false), bindingComponent);
    }

    public static LayoutUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A DrawerLayout from any other layout, or an untagged one, is rejected with a
        // RuntimeException that quotes the tag found.
        if ("layout/layout_user_info_0".equals(view.getTag())) {
            return new LayoutUserInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
