/*
 * Binds a LoginActivity to a View.OnClickListener. newInstance builds a new listener on every
 * call, and the activity is held in a final field for the listener's whole life.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

/**
 * Passes each click, with its view, on to LoginActivity's clearCodeInput.
 */
final class LoginClearCodeClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginClearCodeClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginClearCodeClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.clearCodeInput(view);
  }
}
