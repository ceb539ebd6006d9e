package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards clicks to ModifyBindPhoneActivity.openCheckPhone with the mobile fixed at create time.
 * Later changes to the caller's variable are never seen.
 */
final class ModifyBindPhoneClickListener implements View.OnClickListener {
  private final ModifyBindPhoneActivity activity;

  private final String mobile;

  private ModifyBindPhoneClickListener(ModifyBindPhoneActivity activity, String mobile) {
    this.activity = activity;
    this.mobile = mobile;
  }

  @Override
  public void onClick(View view) {
    activity.openCheckPhone(mobile, view);
  }

  public static View.OnClickListener create(ModifyBindPhoneActivity activity, String mobile) {
    return new ModifyBindPhoneClickListener(activity, mobile);
  }
}
