package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to ModifyNameActivity.onSaveClick; instances come only from
 * create.
 */
final class ModifyNameClickListener implements View.OnClickListener {
  private final ModifyNameActivity activity;

  private ModifyNameClickListener(ModifyNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onSaveClick(view);
  }

  public static View.OnClickListener create(ModifyNameActivity activity) {
    return new ModifyNameClickListener(activity);
  }
}
