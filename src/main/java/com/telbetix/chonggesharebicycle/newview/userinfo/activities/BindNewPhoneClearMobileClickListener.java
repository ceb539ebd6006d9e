/*
 * Turns a View click into a call to BindNewPhoneActivity.clearMobileInput; create is the only way
 * to build one because the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to BindNewPhoneActivity.clearMobileInput for the activity given
 * to create.
 */
final class BindNewPhoneClearMobileClickListener implements View.OnClickListener {
  /**
   * Set once and never null-checked; a null activity fails at the first click.
   */
  private final BindNewPhoneActivity activity;

  private BindNewPhoneClearMobileClickListener(BindNewPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.clearMobileInput(view);
  }

  public static View.OnClickListener create(BindNewPhoneActivity activity) {
    return new BindNewPhoneClearMobileClickListener(activity);
  }
}
