/*
 * Forwards each click on the view it is set on to the unlock handler of the given
 * HandUnlockingActivity, and keeps no other state.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

final class HandUnlockingClickListener implements View.OnClickListener {
    private final HandUnlockingActivity activity;

    private HandUnlockingClickListener(HandUnlockingActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the only way to build one, because the constructor is private. The returned listener
     * keeps a reference to the activity.
     */
    public static View.OnClickListener create(HandUnlockingActivity activity) {
        return new HandUnlockingClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onUnlockClick(view);
    }
}
