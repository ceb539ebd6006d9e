/*
 * Binds the activity_about_we layout. bind checks the root view's tag, then the constructor maps
 * the views into an array and exposes the app-name text view. The layout declares no variables, so
 * setVariable rejects every id and executeBindings only clears the pending flags. Pending work
 * lives in mDirtyFlags under the object's lock: invalidateAll sets it and schedules a pass, and
 * executeBindings resets it.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.view.View;

import com.telbetix.chonggesharebicycle.R;

public class AboutWeBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
 null;
  /**
   * Maps the app-name view id to slot 1 of the bindings array; slot 0 holds the root.
   */
  private static final android.util.SparseIntArray VIEWS_WITH_IDS =
 new android.util.SparseIntArray();


  static {
    VIEWS_WITH_IDS.put(R.id.tv_app_name, 1);
  }
  /**
   * Starts with all bits set until the constructor's call to invalidateAll() sets it to 1.
   */
  private long mDirtyFlags = -1L;
  // views
  public final android.widget.TextView tvAppName;

  private final android.widget.LinearLayout rootLayout;

  public AboutWeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Requests two slots, the root plus the one id-mapped view, and the casts below rely on the
    // layout having those view types.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAppName = (android.widget.TextView) bindings[1];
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
    // Asks for a binding pass after the lock is released.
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
  // Returns false for every id, since no variable is declared.
  switch(variableId) {
      default:
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, so nothing observed triggers a rebind.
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

  public static AboutWeBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AboutWeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and then goes through bind, so the tag check still applies.
    return bind(inflater.inflate(R.layout.activity_about_we, null, false), bindingComponent);
  }

  public static AboutWeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AboutWeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_about_we, root, attachToRoot, bindingComponent);
  }

  public static AboutWeBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AboutWeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view whose tag is not this layout's marker, such as one from another layout, throws here
    // instead of reaching the casts in the constructor.
    if (!"layout/activity_about_we_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AboutWeBinding(bindingComponent, view);
}
}
