/*
 * Turns a View click into a call to CheckPhoneActivity.onRequestCodeClick, passing the View that
 * Android dispatched.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to CheckPhoneActivity.onRequestCodeClick; instances come only from
 * create.
 */
final class CheckPhoneRequestCodeClickListener implements View.OnClickListener {
  /**
   * The only field, set once, so every click goes to the same activity.
   */
  private final CheckPhoneActivity activity;

  private CheckPhoneRequestCodeClickListener(CheckPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onRequestCodeClick(view);
  }

  public static View.OnClickListener create(CheckPhoneActivity activity) {
    return new CheckPhoneRequestCodeClickListener(activity);
  }
}
