/*
 * Wraps an RxJava interval range so a screen can run a fixed number of ticks and then a completion
 * callback on the main thread. The only state is one Disposable per instance: start replaces it
 * and cancel disposes it, so a cancelled countdown reports neither further ticks nor completion.
 * Because screens can share one instance, one screen's start stops another screen's countdown.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Calls onTick count times on the main thread, the first after initialDelay and then every
 * period, and then onComplete. Starting again cancels the countdown under way.
 */
public class CountdownTimer {
    private static CountdownTimer instance;
    private Disposable disposable;

    /**
     * The timer the screens share when they do not use their own (BaseActivity.getCountdownTimer).
     */
    public static synchronized CountdownTimer getInstance() {
        if (instance == null) {
            instance = new CountdownTimer();
        }
        return instance;
    }

    public void start(long initialDelay, long period, long count, TimeUnit unit, final CountdownListener listener) {
        cancel();
        // Example: start(0, 1, 60, SECONDS, l) ticks at 0 s through 59 s and then completes. A
        // negative count throws before anything is scheduled, and the empty error handler drops
        // errors.
        disposable = Observable.intervalRange(0, count, initialDelay, period, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> listener.onTick(), error -> {
                }, listener::onComplete);
    }

    public void schedule(long initialDelay, long period, long count, TimeUnit unit, CountdownListener listener) {
        start(initialDelay, period, count, unit, listener);
    }

    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * The end is reported through onComplete, which by default calls onFinish; a listener
     * overrides the one it uses.
     */
    public interface CountdownListener {
        void onTick();

        default void onFinish() {
        }

        default void onComplete() {
            onFinish();
        }
    }
}
