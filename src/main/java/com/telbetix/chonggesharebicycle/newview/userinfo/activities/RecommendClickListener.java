package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to RecommendActivity.access$2700; instances come only from
 * create.
 */
final class RecommendClickListener implements View.OnClickListener {
  private final RecommendActivity activity;

  private RecommendClickListener(RecommendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    RecommendActivity.access$2700(activity, view);
  }

  public static View.OnClickListener create(RecommendActivity activity) {
    return new RecommendClickListener(activity);
  }
}
