/*
 * Captures everything the sure/cancel dialog shows or calls back before the dialog exists. Once
 * CustomizedDialog reports the inflated layout, it hands the texts, the callback, the view and the
 * fragment to DialogFactory.bindSureCancelViews in one call. The fields never change, so the same
 * texts are applied every time the callback fires.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Holds the texts and the callback until the dialog's view exists, then passes them to
 * DialogFactory.bindSureCancelViews. content is the label text. negativeString goes on btn_cancel
 * and positiveString on btn_sure. dialogListener may be null, in which case the sure button only
 * closes the dialog.
 */
final class SureCancelViewCreatedListener implements CustomizedDialog.OnViewCreatedListener {
    private final String content;
    private final String negativeString;
    private final String positiveString;
    private final CustomizedDialog.OnDialogListener dialogListener;
    private SureCancelViewCreatedListener(String content, String negativeString, String positiveString,
                                     CustomizedDialog.OnDialogListener dialogListener) {
        this.content = content;
        this.negativeString = negativeString;
        this.positiveString = positiveString;
        this.dialogListener = dialogListener;
    }
    /**
     * The parameter order matches bindSureCancelViews: content first, then the cancel text, then
     * the confirm text. Swapping the two button strings still compiles but puts each label on the
     * wrong button, so callers must keep this order.
     */
    public static CustomizedDialog.OnViewCreatedListener create(String content, String negativeString, String positiveString,
                                                                CustomizedDialog.OnDialogListener dialogListener) {
        return new SureCancelViewCreatedListener(content, negativeString, positiveString, dialogListener);
    }

    private static CustomizedDialog.OnViewCreatedListener createPrivate(String content, String negativeString, String positiveString,
                                     CustomizedDialog.OnDialogListener dialogListener) {
        return new SureCancelViewCreatedListener(content, negativeString, positiveString, dialogListener);
    }

    @Override
    public void onViewCreated(View view, DialogFragment dialogFragment) {
        // The captured values come first and the view and fragment last, which is the order
        // bindSureCancelViews declares.
        DialogFactory.bindSureCancelViews(content, negativeString, positiveString, dialogListener, view, dialogFragment);
    }
}
