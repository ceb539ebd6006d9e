/*
 * Binds one String, bean, into the text of the item_message layout; the layout's root LinearLayout
 * also holds an image view. setBean or setVariable stores the value, sets dirty bit 1, notifies
 * listeners for field 1 and requests a rebind. invalidateAll sets bit 2 instead. executeBindings
 * clears both bits and writes bean to tvMessage when either bit was set. Static inflate and bind
 * methods build the binding after checking the root's layout tag.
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
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;

public class ItemMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_picture has an id entry; tvMessage occupies slot 1 without one.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivPicture;
    /**
     * Backing value for the message text; it stays null until set, and a null bean is passed
     * straight to setText.
     */
    private String bean;
    private final LinearLayout layoutRoot;
    public final TextView tvMessage;
    /**
     * Bit 1 (value 1) means bean changed and bit 2 (value 2) means invalidate everything; starting
     * at -1 sets both.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 2);
    }

    public ItemMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, tvMessage 1, ivPicture 2. tvMessage is located through its binding
        // tag rather than an id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivPicture = (ImageView)bindings[2];
        this.layoutRoot = (LinearLayout)bindings[0];
        this.layoutRoot.setTag(null);
        this.tvMessage = (TextView)bindings[1];
        // Its tag is cleared like the root's, since it is needed only to locate the view.
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, so a full refresh is kept apart from a bean change.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 1 goes to setBean; a non-String value fails the cast with ClassCastException, and
        // every other id returns false without storing anything.
        switch (variableId) {
            case 1:
                setBean((String) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(String bean) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.bean = bean;
        synchronized (this) {
            // OR keeps any invalidate bit already set, so for example a pending 2 becomes 3.
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding hear about field 1 before the rebind happens.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public String getBean() {
        return bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The bean is read after the flags are taken, so a set made after the reset starts a new
        // pass.
        String currentBean = this.bean;
        // Mask 3 covers both bits: after setBean the flags are 1, after invalidateAll they are 2,
        // and either gives a nonzero result and a setText.
        if ((dirtyFlags & 3) != 0) {
            this.tvMessage.setText(currentBean);
        }
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    public static ItemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Roots from other layouts or without a tag end in the exception below.
        if ("layout/item_message_0".equals(view.getTag())) {
            return new ItemMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
