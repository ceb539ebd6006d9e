/*
 * Turns a tap on the balance dialog's acknowledge button into a call to
 * DialogFactory.dismissOnKnow.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Bound to btn_know of the balance dialog. A tap closes it with plain dismiss(), which throws if
 * the host already saved its state.
 */
final class BalanceKnowClickListener implements View.OnClickListener {
    /**
     * The dialog this listener closes, fixed at creation.
     */
    private final DialogFragment dialogFragment;

    private BalanceKnowClickListener(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    /**
     * The way to get one from outside; the constructor is private.
     */
    public static View.OnClickListener create(DialogFragment dialogFragment) {
        return new BalanceKnowClickListener(dialogFragment);
    }

    private static View.OnClickListener createPrivate(DialogFragment dialogFragment) {
        return new BalanceKnowClickListener(dialogFragment);
    }

    @Override
    public void onClick(View v) {
        // The tapped view goes along, so DialogFactory receives the source of the tap.
        DialogFactory.dismissOnKnow(dialogFragment, v);
    }
}
