/*
 * Forwards every click on the view it is attached to straight to Flow3Activity.onNextClick,
 * passing the clicked view along, so the activity decides what "next" means.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

final class Flow3ClickListener implements View.OnClickListener {
	private final Flow3Activity activity;

	private Flow3ClickListener(Flow3Activity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(Flow3Activity activity) {
		return new Flow3ClickListener(activity);
	}

	private static View.OnClickListener createHidden(Flow3Activity activity) {
		return new Flow3ClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		this.activity.onNextClick(view);
	}
}
