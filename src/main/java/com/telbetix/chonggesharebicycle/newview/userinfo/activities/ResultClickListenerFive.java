/*
 * Lets a view send its clicks to a ResultActivity method; build it with create, since the
 * constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;


/**
 * Passes each click and its view to ResultActivity.openRecharge for the bound activity.
 */
final class ResultClickListenerFive implements View.OnClickListener {
  private final ResultActivity activity;

  private ResultClickListenerFive(ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openRecharge(view);
  }

  /**
   * Returns a new listener on each call, bound to the given activity, so two calls never share one
   * object.
   */
  public static View.OnClickListener create(ResultActivity activity) {
    return new ResultClickListenerFive(activity);
  }

  private static View.OnClickListener createInstance(ResultActivity activity) {
    return new ResultClickListenerFive(activity);
  }
}
