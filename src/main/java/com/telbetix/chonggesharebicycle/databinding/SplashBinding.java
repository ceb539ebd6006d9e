/*
 * Binds the activity_splash layout, whose root is the only mapped view and is exposed as an image
 * view. With no id-mapped views, the bindings array has one slot, the root. No variables are
 * declared, so setVariable rejects every id and executeBindings only clears the pending flags.
 * mDirtyFlags, guarded by the object's lock, is set by invalidateAll, which also schedules a pass,
 * and is reset by executeBindings.
 */
package com.telbetix.chonggesharebicycle.databinding;

import android.view.View;

import com.telbetix.chonggesharebicycle.R;

public class SplashBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
 null;
  /**
   * Null because no view in this layout is looked up by id; only the root is bound.
   */
  private static final android.util.SparseIntArray VIEWS_WITH_IDS =
 null;
  /**
   * Starts with all bits set until the constructor's call to invalidateAll() sets it to 1.
   */
  private long mDirtyFlags = -1L;
  // views
  public final android.widget.ImageView imageView;

  public SplashBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // One slot suffices, since the root itself is the image view.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS);
    this.imageView = (android.widget.ImageView) bindings[0];
    // Clears the tag on the root image view before setRootTag stores the binding on the root.
    this.imageView.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. hasPendingBindings() stays true until
        // executeBindings() resets it to 0.
        mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass after leaving the lock.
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
  // No variables are declared, so every id gets false.
  switch(variableId) {
      default:
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change is reported as unhandled.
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

  public static SplashBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SplashBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, then calls bind so the tag is checked.
    return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
  }

  public static SplashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SplashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
  }

  public static SplashBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SplashBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root not tagged with this layout's marker throws instead of being cast to an image view.
    if (!"layout/activity_splash_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SplashBinding(bindingComponent, view);
}
}
