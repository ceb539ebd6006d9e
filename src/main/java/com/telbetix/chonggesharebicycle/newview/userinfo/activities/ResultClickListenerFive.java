package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each click and its view to ResultActivity.access$3300 for the bound activity.
 */
final class ResultClickListenerFive implements View.OnClickListener {
  private final ResultActivity activity;

  private ResultClickListenerFive(ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  @LambdaForm$Hidden public void onClick(View view) {
    ResultActivity.access$3300(activity, view);
  }

  /**
   * Each call builds a new listener holding this activity.
   */
  public static View.OnClickListener create(ResultActivity activity) {
    return new ResultClickListenerFive(activity);
  }

  private static View.OnClickListener createInstance(ResultActivity activity) {
    return new ResultClickListenerFive(activity);
  }
}
