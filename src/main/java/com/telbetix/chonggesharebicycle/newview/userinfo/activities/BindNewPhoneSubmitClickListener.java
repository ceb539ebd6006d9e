/*
 * Turns a View click into a call to BindNewPhoneActivity.submitBind; instances come from create
 * because the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to BindNewPhoneActivity.submitBind for the activity given
 * to create.
 */
final class BindNewPhoneSubmitClickListener implements View.OnClickListener {
  /**
   * Fixed at creation; the activity's submitBind runs on the UI thread at each click.
   */
  private final BindNewPhoneActivity activity;

  private BindNewPhoneSubmitClickListener(BindNewPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.submitBind(view);
  }

  public static View.OnClickListener create(BindNewPhoneActivity activity) {
    return new BindNewPhoneSubmitClickListener(activity);
  }
}
