package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to BindNewPhoneActivity.access$3700 for the activity given
 * to create.
 */
final class BindNewPhoneThirdClickListener implements View.OnClickListener {
  private final BindNewPhoneActivity activity;

  private BindNewPhoneThirdClickListener(BindNewPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    BindNewPhoneActivity.access$3700(activity, view);
  }

  public static View.OnClickListener create(BindNewPhoneActivity activity) {
    return new BindNewPhoneThirdClickListener(activity);
  }
}
