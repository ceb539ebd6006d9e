/*
 * Click listener that passes navigation clicks on to its toolbar's onNavigationClick. Instances
 * are built through create around a CommonToolbar, which the listener holds for its lifetime.
 */
package com.dorrivex.baselibrary.widget;

import android.view.View;

final class ToolbarNavClickListener implements View.OnClickListener {
    private final CommonToolbar toolbar;

    private ToolbarNavClickListener(CommonToolbar toobar) {
        this.toolbar = toobar;
    }

    public static View.OnClickListener create(CommonToolbar toobar) {
        return new ToolbarNavClickListener(toobar);
    }

    private static View.OnClickListener wrap(CommonToolbar toobar) {
        return new ToolbarNavClickListener(toobar);
    }

    @Override
    public void onClick(View v) {
        toolbar.onNavigationClick(v);
    }
}
