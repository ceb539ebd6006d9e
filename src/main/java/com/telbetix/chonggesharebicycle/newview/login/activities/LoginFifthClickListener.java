package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

/**
 * Passes each click, with its view, on to LoginActivity's onLoginClick.
 */
final class LoginFifthClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginFifthClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginFifthClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onLoginClick(view);
  }
}
