/*
 * Turns a View click into a call to BindNewPhoneActivity.onGetCodeClick; the constructor is
 * private, so instances come from create.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to BindNewPhoneActivity.onGetCodeClick for the activity given
 * to create.
 */
final class BindNewPhoneGetCodeClickListener implements View.OnClickListener {
  /**
   * The listener's only state; every click goes to this activity.
   */
  private final BindNewPhoneActivity activity;

  private BindNewPhoneGetCodeClickListener(BindNewPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onGetCodeClick(view);
  }

  public static View.OnClickListener create(BindNewPhoneActivity activity) {
    return new BindNewPhoneGetCodeClickListener(activity);
  }
}
