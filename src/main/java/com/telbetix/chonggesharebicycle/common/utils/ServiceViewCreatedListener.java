/*
 * Defers the service dialog's setup until CustomizedDialog reports its inflated layout, so
 * DialogFactory.bindServiceViews always works on views that exist. The one config captured here is
 * used on every call made through this instance.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;

/**
 * Adapts a button-click config into a view-created listener; once the dialog view exists,
 * DialogFactory.bindServiceViews receives the config, view and fragment.
 */
final class ServiceViewCreatedListener implements CustomizedDialog.OnViewCreatedListener {
    private final CustomizedDialog.OnButtonClickListener config;

    private ServiceViewCreatedListener(CustomizedDialog.OnButtonClickListener config) {
        this.config = config;
    }

    /**
     * The config is captured once. If the dialog creates its view again, the rebind uses the same
     * config.
     */
    public static CustomizedDialog.OnViewCreatedListener create(CustomizedDialog.OnButtonClickListener config) {
        return new ServiceViewCreatedListener(config);
    }

    @Override
    public void onViewCreated(View v, DialogFragment fragment) {
        DialogFactory.bindServiceViews(config, v, fragment);
    }
}
