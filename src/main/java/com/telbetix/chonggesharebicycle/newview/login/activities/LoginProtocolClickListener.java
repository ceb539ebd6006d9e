/*
 * Binds a LoginActivity to a View.OnClickListener. newInstance returns a new listener each time,
 * and that listener holds its activity in a final field for as long as it lives.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

/**
 * Passes each click, with its view, on to LoginActivity's showUserProtocol.
 */
final class LoginProtocolClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginProtocolClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginProtocolClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.showUserProtocol(view);
  }
}
