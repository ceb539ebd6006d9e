/*
 * Turns a View click into a call to BindNewPhoneActivity.clearCodeInput; instances come from
 * create because the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to BindNewPhoneActivity.clearCodeInput for the activity given
 * to create.
 */
final class BindNewPhoneClearCodeClickListener implements View.OnClickListener {
  /**
   * The only field, set once, so the listener always clears input on the same activity.
   */
  private final BindNewPhoneActivity activity;

  private BindNewPhoneClearCodeClickListener(BindNewPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.clearCodeInput(view);
  }

  public static View.OnClickListener create(BindNewPhoneActivity activity) {
    return new BindNewPhoneClearCodeClickListener(activity);
  }
}
