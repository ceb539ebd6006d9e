/*
 * Turns toolbar icon clicks into calls to MainActivityHelper.onMessageCenterClick; either factory
 * builds the listener around the given helper.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities.helper;

import android.view.View;

final class ToolbarClickListener implements View.OnClickListener {
    private final MainActivityHelper host;

    private ToolbarClickListener(MainActivityHelper host) {
        this.host = host;
    }

    public static View.OnClickListener create(MainActivityHelper host) {
        return new ToolbarClickListener(host);
    }

    private static View.OnClickListener of(MainActivityHelper host) {
        return new ToolbarClickListener(host);
    }

    @Override
    public void onClick(View view) {
        host.onMessageCenterClick(view);
    }
}
