/*
 * Binds the activity_setting layout and exposes four of its views: an about text, a cache-clearing
 * row, a cache text and a logout button. bind checks the root view's tag, then the constructor
 * maps views into a five-slot array, with the root at slot 0 and the others at the slots given by
 * VIEWS_WITH_IDS. No variables are declared, so setVariable rejects every id and executeBindings
 * only clears the pending flags. mDirtyFlags, guarded by the object's lock, is set by
 * invalidateAll, which also schedules a pass, and is reset by executeBindings.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.view.View;

import com.telbetix.chonggesharebicycle.R;

public class SettingBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
 null;
  private static final android.util.SparseIntArray VIEWS_WITH_IDS =
 new android.util.SparseIntArray();
  static {
    // Each id maps to a fixed slot; the field assignments in the constructor must use the same
    // slots, for example the logout button at 4.
    VIEWS_WITH_IDS.put(R.id.tv_about_we, 1);
    VIEWS_WITH_IDS.put(R.id.rl_clear_cache, 2);
    VIEWS_WITH_IDS.put(R.id.tv_cache, 3);
    VIEWS_WITH_IDS.put(R.id.btn_logout, 4);
  }
  /**
   * Starts with all bits set until the constructor's call to invalidateAll() sets it to 1.
   */
  private long mDirtyFlags = -1L;
  // views
  public final android.widget.Button btnLogout;
  public final android.widget.RelativeLayout rlClearCache;
  public final android.widget.TextView tvAboutWe;
  public final android.widget.TextView tvCache;

  private final android.widget.LinearLayout rootLayout;

  public SettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Five slots are the root plus the four id-mapped views; a layout missing one of them would
    // leave its slot null.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
    this.btnLogout = (android.widget.Button) bindings[4];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rlClearCache = (android.widget.RelativeLayout) bindings[2];
    this.tvAboutWe = (android.widget.TextView) bindings[1];
    this.tvCache = (android.widget.TextView) bindings[3];
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. hasPendingBindings() reports pending work until
        // executeBindings() resets it to 0.
        mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
  // Returns false for every id, because the layout declares no variables.
  switch(variableId) {
      default:
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There is no observed field here, so nothing reports a change.
    switch (localFieldId) {
        default:
        }
        return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  public static SettingBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and passes the result through bind for the tag check.
    return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
  }

  public static SettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  public static SettingBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Throws when the tag does not match this layout's marker, so a wrong view is never cast into
    // the fields.
    if (!"layout/activity_setting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SettingBinding(bindingComponent, view);
}
}
