/*
 * Bridges a View click to LoginActivity.onBackClick, passing the clicked view through untouched.
 * newInstance is the only factory and builds a new listener on each call.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

/**
 * Passes each click on to the activity's onBackClick; the listener keeps a reference to the
 * activity for as long as it is attached.
 */
final class LoginBackClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginBackClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginBackClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackClick(view);
  }
}
