package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each click and its view to UserInfoActivity.access$3300 for the bound activity.
 */
final class UserInfoClickListenerTwo implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoClickListenerTwo(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  @LambdaForm$Hidden public void onClick(View view) {
    UserInfoActivity.access$3300(activity, view);
  }

  /**
   * Each call builds a new listener holding this activity.
   */
  public static View.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoClickListenerTwo(activity);
  }

  private static View.OnClickListener createInstance(UserInfoActivity activity) {
    return new UserInfoClickListenerTwo(activity);
  }
}
