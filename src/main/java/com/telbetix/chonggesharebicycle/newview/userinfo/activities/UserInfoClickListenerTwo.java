/*
 * Wraps a UserInfoActivity method as a View.OnClickListener for a view's clicks; since the
 * constructor is private, callers use create.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;


/**
 * Passes each click and its view to UserInfoActivity.onCreditScoreClick for the bound activity.
 */
final class UserInfoClickListenerTwo implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoClickListenerTwo(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCreditScoreClick(view);
  }

  /**
   * Each call makes a fresh listener bound to the given activity; none are shared or reused.
   */
  public static View.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoClickListenerTwo(activity);
  }

  private static View.OnClickListener createInstance(UserInfoActivity activity) {
    return new UserInfoClickListenerTwo(activity);
  }
}
