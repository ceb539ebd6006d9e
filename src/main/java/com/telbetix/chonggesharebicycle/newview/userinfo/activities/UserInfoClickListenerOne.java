/*
 * Connects a view's clicks to a UserInfoActivity method by wrapping it as a View.OnClickListener;
 * the private constructor leaves create as the way in.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;


/**
 * Passes each click and its view to UserInfoActivity.onCameraPermissionClick for the bound activity.
 */
final class UserInfoClickListenerOne implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoClickListenerOne(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCameraPermissionClick(view);
  }

  /**
   * Builds a new listener each time for the activity given; separate calls never return the same
   * object.
   */
  public static View.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoClickListenerOne(activity);
  }

  private static View.OnClickListener createInstance(UserInfoActivity activity) {
    return new UserInfoClickListenerOne(activity);
  }
}
