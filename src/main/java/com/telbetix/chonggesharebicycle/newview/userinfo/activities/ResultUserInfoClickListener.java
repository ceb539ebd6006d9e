/*
 * Bridges clicks to ResultActivity.onUserInfoClick: create wraps the activity in a fresh listener,
 * and each onClick passes the clicked view through, so the activity decides what a user-info click
 * does.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;


/**
 * Forwards every click, with its view, to the bound activity's onUserInfoClick and keeps no other
 * state.
 */
final class ResultUserInfoClickListener implements View.OnClickListener {
  /**
   * Set once; every click goes to this same activity.
   */
  private final ResultActivity activity;

  private ResultUserInfoClickListener(ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onUserInfoClick(view);
  }

  /**
   * Each call returns a new listener tied to the given activity.
   */
  public static View.OnClickListener create(ResultActivity activity) {
    return new ResultUserInfoClickListener(activity);
  }

  private static View.OnClickListener createInstance(ResultActivity activity) {
    return new ResultUserInfoClickListener(activity);
  }
}
