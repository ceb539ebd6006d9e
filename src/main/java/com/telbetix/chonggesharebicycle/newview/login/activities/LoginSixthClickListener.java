package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

/**
 * Passes each click, with its view, on to LoginActivity's showUserProtocol.
 */
final class LoginSixthClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginSixthClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginSixthClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.showUserProtocol(view);
  }
}
