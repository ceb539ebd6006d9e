/*
 * Bridges a view's clicks to ResultActivity.onBackClick: the static factory wraps the activity in
 * a new listener, and onClick forwards the clicked view to it.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;


/**
 * Passes each click and its view to ResultActivity.onBackClick for the bound activity.
 */
final class ResultBackClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; the activity stays reachable while a view keeps this listener.
   */
  private final ResultActivity activity;

  private ResultBackClickListener(ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackClick(view);
  }

  /**
   * Each call builds a new listener holding this activity.
   */
  public static View.OnClickListener create(ResultActivity activity) {
    return new ResultBackClickListener(activity);
  }

  private static View.OnClickListener createInstance(ResultActivity activity) {
    return new ResultBackClickListener(activity);
  }
}
