/*
 * Adapts a UserInfoActivity method to View.OnClickListener so a view can forward its clicks;
 * outside code gets instances through create alone.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;


/**
 * Passes each click and its view to UserInfoActivity.onPhoneClick for the bound activity.
 */
final class UserInfoClickListenerFour implements View.OnClickListener {
  /**
   * Strong reference held for the listener's lifetime, so the activity stays reachable while a
   * view keeps this listener.
   */
  private final UserInfoActivity activity;

  private UserInfoClickListenerFour(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onPhoneClick(view);
  }

  public static View.OnClickListener create(UserInfoActivity activity) {
    return new UserInfoClickListenerFour(activity);
  }

  private static View.OnClickListener createInstance(UserInfoActivity activity) {
    return new UserInfoClickListenerFour(activity);
  }
}
