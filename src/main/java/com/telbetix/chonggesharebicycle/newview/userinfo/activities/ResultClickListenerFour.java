/*
 * Wires a view's clicks into a ResultActivity method through View.OnClickListener; instances come
 * from create, as the constructor is private.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;


/**
 * Passes each click and its view to ResultActivity.openFlow1 for the bound activity.
 */
final class ResultClickListenerFour implements View.OnClickListener {
  /**
   * Kept for the listener's whole life, so the activity stays reachable while any view holds this
   * listener.
   */
  private final ResultActivity activity;

  private ResultClickListenerFour(ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openFlow1(view);
  }

  public static View.OnClickListener create(ResultActivity activity) {
    return new ResultClickListenerFour(activity);
  }

  private static View.OnClickListener createInstance(ResultActivity activity) {
    return new ResultClickListenerFour(activity);
  }
}
