/*
 * Turns a ResultActivity method into a View.OnClickListener so a view can forward its clicks; only
 * create builds instances from outside.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;


/**
 * Passes each click and its view to ResultActivity.onCloseClick for the bound activity.
 */
final class ResultClickListenerThree implements View.OnClickListener {
  private final ResultActivity activity;

  private ResultClickListenerThree(ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCloseClick(view);
  }

  /**
   * Nothing is cached here: each call yields a fresh listener tied to the activity passed in.
   */
  public static View.OnClickListener create(ResultActivity activity) {
    return new ResultClickListenerThree(activity);
  }

  private static View.OnClickListener createInstance(ResultActivity activity) {
    return new ResultClickListenerThree(activity);
  }
}
