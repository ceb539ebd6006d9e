/*
 * Forwards each click on the view it is set on to the share handler of the given
 * CycleOverActivity.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

final class CycleOverClickListener implements View.OnClickListener {
    private final CycleOverActivity activity;

    private CycleOverClickListener(CycleOverActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the only way to get an instance, because the constructor is private.
     */
    public static View.OnClickListener create(CycleOverActivity activity) {
        return new CycleOverClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onShareClick(view);
    }
}
