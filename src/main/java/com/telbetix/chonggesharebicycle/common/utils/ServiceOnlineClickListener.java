/*
 * Connects one option of the service dialog to DialogFactory. The listener decides nothing itself,
 * so any change to what this option does belongs in serviceOption4Clicked, which receives the
 * config, the fragment and the tapped view.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Click listener holding a button config and its dialog fragment, both fixed at creation; each
 * click forwards them with the view to DialogFactory.serviceOption4Clicked.
 */
final class ServiceOnlineClickListener implements View.OnClickListener {
    private final CustomizedDialog.OnButtonClickListener config;
    private final DialogFragment fragment;

    private ServiceOnlineClickListener(CustomizedDialog.OnButtonClickListener config, DialogFragment fragment) {
        this.config = config;
        this.fragment = fragment;
    }

    /**
     * Each call builds a new listener, so every button keeps its own pair of references.
     */
    public static View.OnClickListener create(CustomizedDialog.OnButtonClickListener config, DialogFragment fragment) {
        return new ServiceOnlineClickListener(config, fragment);
    }

    @Override
    public void onClick(View v) {
        DialogFactory.serviceOption4Clicked(config, fragment, v);
    }
}
