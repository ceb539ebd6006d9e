/*
 * Forwards each click, with the clicked view, to Flow1Activity.onSubmitPayClick. create and
 * createHidden each return a new listener that holds the given activity for as long as it stays
 * attached.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

final class Flow1SubmitPayClickListener implements View.OnClickListener {
	private final Flow1Activity activity;

	private Flow1SubmitPayClickListener(Flow1Activity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(Flow1Activity activity) {
		return new Flow1SubmitPayClickListener(activity);
	}

	private static View.OnClickListener createHidden(Flow1Activity activity) {
		return new Flow1SubmitPayClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		this.activity.onSubmitPayClick(view);
	}
}
