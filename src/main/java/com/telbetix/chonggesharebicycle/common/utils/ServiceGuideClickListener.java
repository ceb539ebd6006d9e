/*
 * Connects one option of the service dialog to DialogFactory. This class holds no logic, so the
 * effect of a tap on this option is set only in serviceOption5Clicked, which gets the config, the
 * fragment and the tapped view each time.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Click listener holding a button config and its dialog fragment, both fixed at creation; each
 * click forwards them with the view to DialogFactory.serviceOption5Clicked.
 */
final class ServiceGuideClickListener implements View.OnClickListener {
    private final CustomizedDialog.OnButtonClickListener config;
    private final DialogFragment fragment;

    private ServiceGuideClickListener(CustomizedDialog.OnButtonClickListener config, DialogFragment fragment) {
        this.config = config;
        this.fragment = fragment;
    }

    /**
     * Each call builds a new listener, so every button keeps its own pair of references.
     */
    public static View.OnClickListener create(CustomizedDialog.OnButtonClickListener config, DialogFragment fragment) {
        return new ServiceGuideClickListener(config, fragment);
    }

    @Override
    public void onClick(View v) {
        DialogFactory.serviceOption5Clicked(config, fragment, v);
    }
}
