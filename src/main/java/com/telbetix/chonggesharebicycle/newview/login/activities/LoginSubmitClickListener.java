/*
 * Binds a LoginActivity to a View.OnClickListener. newInstance builds a fresh listener on each
 * call and holds the activity in a final field that never changes.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

/**
 * Passes each click, with its view, on to LoginActivity's onLoginClick.
 */
final class LoginSubmitClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginSubmitClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginSubmitClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onLoginClick(view);
  }
}
