/*
 * Gives typed access to the rows of the activity_user_info layout: avatar, credit score, nickname,
 * user name, verified name and bound phone. Each row is a RelativeLayout with the ImageView or
 * TextView it shows. Instances come from the static inflate and bind factories. The constructor
 * maps the view tree into thirteen slots and casts each slot to its field. No variables are
 * declared, so binding state is only the dirty flag shared by invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class ActivityUserInfoBinding extends ViewDataBinding {

    public final ImageView ivDefaultAvatar;
    public final ImageView ivGuide;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlAvatar;
    public final RelativeLayout rlBindPhone;
    public final RelativeLayout rlCreditScore;
    public final RelativeLayout rlNickname;
    public final RelativeLayout rlUserName;
    public final TextView tvCreditScore;
    public final TextView tvUserBindPhone;
    public final TextView tvUserName;
    public final TextView tvUserNickname;
    public final TextView tvUserVerifyName;
    /**
     * Dirty mask read and written only inside synchronized(this); nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags;

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 13 slots: root at 0 plus the twelve id-mapped views at 1 to 12. Slot order follows
        // sViewsWithIds, not the field list, so rlBindPhone reads bindings[11] and its text
        // tvUserBindPhone reads bindings[12].
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivDefaultAvatar = (ImageView) bindings[2];
        this.ivGuide = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag has served to find the root, so it is cleared, and setRootTag then links
        // the root view to this binding.
        this.rootLayout.setTag(null);
        this.rlAvatar = (RelativeLayout) bindings[1];
        this.rlBindPhone = (RelativeLayout) bindings[11];
        this.rlCreditScore = (RelativeLayout) bindings[4];
        this.rlNickname = (RelativeLayout) bindings[6];
        this.rlUserName = (RelativeLayout) bindings[8];
        this.tvCreditScore = (TextView) bindings[5];
        this.tvUserBindPhone = (TextView) bindings[12];
        this.tvUserName = (TextView) bindings[9];
        this.tvUserNickname = (TextView) bindings[7];
        // tv_user_verify_name has slot 10 but no row layout of its own in this map, unlike the
        // name and phone text views, which follow their rows at slots 8 and 11.
        this.tvUserVerifyName = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes run from 1 because slot 0 is reserved for the root; renumbering any entry
        // requires changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.rl_avatar, 1);
        sViewsWithIds.put(R.id.iv_default_avatar, 2);
        sViewsWithIds.put(R.id.iv_guide, 3);
        sViewsWithIds.put(R.id.rl_credit_score, 4);
        sViewsWithIds.put(R.id.tv_credit_score, 5);
        sViewsWithIds.put(R.id.rl_nickname, 6);
        sViewsWithIds.put(R.id.tv_user_nickname, 7);
        sViewsWithIds.put(R.id.rl_user_name, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_user_verify_name, 10);
        sViewsWithIds.put(R.id.rl_bind_phone, 11);
        sViewsWithIds.put(R.id.tv_user_bind_phone, 12);
    }

    @Override
    public void invalidateAll() {
        // Setting 1 before requestRebind means a pending rebind is visible to hasPendingBindings
        // at once.
        synchronized (this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the class from R.layout.activity_user_info and attaches to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not mark it as inflated from activity_user_info, including a null
        // tag, fails here with a RuntimeException.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
}
