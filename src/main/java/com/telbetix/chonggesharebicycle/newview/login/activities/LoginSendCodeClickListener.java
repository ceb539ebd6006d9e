/*
 * Binds a LoginActivity to a View.OnClickListener. newInstance is the only factory, and each
 * listener keeps the activity in a final field for its whole life.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

/**
 * Passes each click, with its view, on to LoginActivity's onSendCodeClick.
 */
final class LoginSendCodeClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginSendCodeClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginSendCodeClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSendCodeClick(view);
  }
}
