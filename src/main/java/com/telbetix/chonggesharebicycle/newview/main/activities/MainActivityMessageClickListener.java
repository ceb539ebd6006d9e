/*
 * Turns a click on a message entry into MainActivity.openMessage, carrying the data bean bound to
 * that entry together with the clicked view.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.view.View;

import com.telbetix.chonggesharebicycle.newview.main.model.Message;

/**
 * Binds one message's data bean at creation, so each item's listener opens its own message.
 */
final class MainActivityMessageClickListener implements View.OnClickListener {
    private final MainActivity activity;
    /**
     * Kept as the reference given to create, with no copy or null check; changes made to that bean
     * before a click are seen by openMessage.
     */
    private final Message.MessagesBean.DataBean dataBean;

    private MainActivityMessageClickListener(MainActivity mainActivity, Message.MessagesBean.DataBean dataBean) {
        this.activity = mainActivity;
        this.dataBean = dataBean;
    }

    /**
     * Call once per message entry, so that each entry's listener carries its own bean; sharing one
     * listener would open the same message for every entry.
     */
    public static View.OnClickListener create(MainActivity mainActivity, Message.MessagesBean.DataBean dataBean) {
        return new MainActivityMessageClickListener(mainActivity, dataBean);
    }

    private static View.OnClickListener newInstance(MainActivity mainActivity, Message.MessagesBean.DataBean dataBean) {
        return new MainActivityMessageClickListener(mainActivity, dataBean);
    }

    /**
     * Runs on the UI thread when Android dispatches the click.
     */
    @Override
    public void onClick(View view) {
        // The bean captured at creation is passed, not one looked up at click time, so replacing
        // the list later does not retarget this listener.
        this.activity.openMessage(this.dataBean, view);
    }
}
