/*
 * Turns clicks into calls on a CreditScoreActivity: create wraps the activity, and each click
 * reaches openCreditRule with the clicked view.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.view.View;

/**
 * Forwards every click, with its view, to CreditScoreActivity.openCreditRule; instances come only
 * from create.
 */
final class CreditScoreRuleClickListener implements View.OnClickListener {
  /**
   * A strong reference, so the activity stays reachable while any view holds this listener.
   */
  private final CreditScoreActivity activity;

  private CreditScoreRuleClickListener(CreditScoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openCreditRule(view);
  }

  public static View.OnClickListener create(CreditScoreActivity activity) {
    return new CreditScoreRuleClickListener(activity);
  }
}
