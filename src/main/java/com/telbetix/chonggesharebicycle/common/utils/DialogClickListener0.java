package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Holds only the dialog fragment; each click passes it and the clicked view to
 * DialogFactory._lambda$null$0.
 */
final class DialogClickListener0 implements View.OnClickListener {
    private final DialogFragment fragment;

    private DialogClickListener0(DialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(DialogFragment fragment) {
        return new DialogClickListener0(fragment);
    }

    @Override
    public void onClick(View v) {
        DialogFactory._lambda$null$0(fragment, v);
    }
}
