/*
 * Adapts a PayOptionView pay-option click into a call on Flow1Activity: create wraps the activity,
 * and each onPayWaySelected callback forwards the chosen pay-way string unchanged to the
 * activity's setPayWay.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import com.telbetix.chonggesharebicycle.view.widget.PayOptionView;

final class Flow1PayOptionListener implements PayOptionView.OnPayClickListener {
	private final Flow1Activity activity;

	private Flow1PayOptionListener(Flow1Activity activity) {
		this.activity = activity;
	}

	public static PayOptionView.OnPayClickListener create(Flow1Activity activity) {
		return new Flow1PayOptionListener(activity);
	}

	private static PayOptionView.OnPayClickListener createHidden(Flow1Activity activity) {
		return new Flow1PayOptionListener(activity);
	}

	@Override
	public void onPayWaySelected(String payWay) {
		this.activity.setPayWay(payWay);
	}
}
