package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to RecommendActivity.onShareClick; instances come only from
 * create.
 */
final class RecommendClickListener implements View.OnClickListener {
  private final RecommendActivity activity;

  private RecommendClickListener(RecommendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onShareClick(view);
  }

  public static View.OnClickListener create(RecommendActivity activity) {
    return new RecommendClickListener(activity);
  }
}
