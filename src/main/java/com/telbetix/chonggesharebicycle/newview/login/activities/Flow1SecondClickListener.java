package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

final class Flow1SecondClickListener implements View.OnClickListener {
	private final Flow1Activity activity;

	private Flow1SecondClickListener(Flow1Activity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(Flow1Activity activity) {
		return new Flow1SecondClickListener(activity);
	}

	private static View.OnClickListener createHidden(Flow1Activity activity) {
		return new Flow1SecondClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		this.activity.onSubmitPayClick(view);
	}
}
