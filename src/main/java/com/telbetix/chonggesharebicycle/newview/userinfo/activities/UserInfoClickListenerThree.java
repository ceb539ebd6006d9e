/*
 * Exposes a UserInfoActivity method as a View.OnClickListener so a view can route clicks to it;
 * instances are made only through create from outside.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;


/**
 * Passes each click and its view to UserInfoActivity.onNameClick for the bound activity.
 */
final class UserInfoClickListenerThree implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoClickListenerThree(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is handed on as is, so the activity method can tell which view fired.
    activity.onNameClick(view);
  }

  public static View.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoClickListenerThree(activity);
  }

  private static View.OnClickListener createInstance(UserInfoActivity activity) {
    return new UserInfoClickListenerThree(activity);
  }
}
