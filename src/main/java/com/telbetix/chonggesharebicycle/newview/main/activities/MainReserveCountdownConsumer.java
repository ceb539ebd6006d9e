/*
 * RxJava Consumer that turns each Long emission into a MainActivity.updateReserveCountdown call,
 * sending the emission together with a text supplied once at creation.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

/**
 * Keeps one fixed text, chosen at creation, and passes it with every tick to
 * MainActivity.updateReserveCountdown.
 */
final class MainReserveCountdownConsumer implements Consumer {
    private final MainActivity activity;
    /**
     * Stored as given, with no null check; to show a different text, build a new consumer with
     * create.
     */
    private final String text;

    private MainReserveCountdownConsumer(MainActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    /**
     * Both arguments are kept as they are passed; nothing is checked here, so a bad activity or
     * text fails only on the first tick.
     */
    public static Consumer create(MainActivity activity, String text) {
        return new MainReserveCountdownConsumer(activity, text);
    }

    @Override
    public void accept(Object object) throws Exception {
        // The emitted value must be a Long, or the cast throws.
        this.activity.updateReserveCountdown(this.text, (Long) object);
    }
}
