/*
 * A ProgressBar whose default style is the platform's horizontal bar, so it draws as a line rather
 * than a spinner.
 */
package com.telbetix.chonggesharebicycle.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar that shows how long the unlock has been waited for (progress out of max).
 */
public class WaitingProgressBar extends ProgressBar {

    public WaitingProgressBar(Context context) {
        this(context, null);
    }

    public WaitingProgressBar(Context context, AttributeSet attrs) {
        // Layout inflation uses this constructor, so the horizontal default applies in XML too
        // unless a style attribute overrides it.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public WaitingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
