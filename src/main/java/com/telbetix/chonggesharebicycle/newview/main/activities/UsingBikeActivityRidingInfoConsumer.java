/*
 * RxJava Consumer that calls UsingBikeActivity.refreshRidingInfo on each Long emission, sending it
 * together with a value fixed at creation.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

/**
 * Pairs a value fixed at creation with each emitted item and hands both to refreshRidingInfo.
 */
final class UsingBikeActivityRidingInfoConsumer implements Consumer {
    private final UsingBikeActivity activity;
    /**
     * Stored as Object with no cast or check; refreshRidingInfo gets exactly the reference given
     * to create, null included, and any later change to that object is seen on later ticks.
     */
    private final Object data;

    private UsingBikeActivityRidingInfoConsumer(UsingBikeActivity usingBikeActivity, Object obj) {
        this.activity = usingBikeActivity;
        this.data = obj;
    }

    /**
     * Build one consumer for each data value; a consumer's value cannot change after creation.
     */
    public static Consumer create(UsingBikeActivity usingBikeActivity, Object obj) {
        return new UsingBikeActivityRidingInfoConsumer(usingBikeActivity, obj);
    }

    private static Consumer newInstance(UsingBikeActivity usingBikeActivity, Object obj) {
        return new UsingBikeActivityRidingInfoConsumer(usingBikeActivity, obj);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any emission that is not a Long throws ClassCastException here, before the activity is
        // reached.
        this.activity.refreshRidingInfo(this.data, (Long) obj);
    }
}
