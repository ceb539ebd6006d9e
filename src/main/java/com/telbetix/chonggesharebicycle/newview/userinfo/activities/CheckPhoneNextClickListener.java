package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to CheckPhoneActivity.onSubmitCodeClick; instances come only from
 * create.
 */
final class CheckPhoneNextClickListener implements View.OnClickListener {
  private final CheckPhoneActivity activity;

  private CheckPhoneNextClickListener(CheckPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onSubmitCodeClick(view);
  }

  public static View.OnClickListener create(CheckPhoneActivity activity) {
    return new CheckPhoneNextClickListener(activity);
  }
}
