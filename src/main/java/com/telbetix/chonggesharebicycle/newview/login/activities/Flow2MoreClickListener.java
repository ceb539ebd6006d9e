/*
 * Forwards each click, with the clicked view, to Flow2Activity.onMoreClick. create and
 * createHidden each build a new listener that keeps the given activity while it is attached.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import android.view.View;

final class Flow2MoreClickListener implements View.OnClickListener {
	private final Flow2Activity activity;

	private Flow2MoreClickListener(Flow2Activity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(Flow2Activity activity) {
		return new Flow2MoreClickListener(activity);
	}

	private static View.OnClickListener createHidden(Flow2Activity activity) {
		return new Flow2MoreClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		this.activity.onMoreClick(view);
	}
}
