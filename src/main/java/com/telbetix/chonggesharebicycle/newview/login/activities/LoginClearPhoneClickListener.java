/*
 * Binds a LoginActivity to a View.OnClickListener. newInstance is the only factory, and each
 * listener keeps its activity in a final field that is never reassigned.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

/**
 * Passes each click on to the activity's clearPhoneInput, along with the clicked view.
 */
final class LoginClearPhoneClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginClearPhoneClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginClearPhoneClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.clearPhoneInput(view);
  }
}
