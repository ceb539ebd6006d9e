package com.telbetix.chonggesharebicycle.newview.main.activities;

import io.reactivex.functions.Consumer;

/**
 * Pairs a value fixed at creation with each emitted item and hands both to refreshRidingInfo.
 */
final class UsingBikeActivityAcceptListener implements Consumer {
    private final UsingBikeActivity activity;
    private final Object data;

    private UsingBikeActivityAcceptListener(UsingBikeActivity usingBikeActivity, Object obj) {
        this.activity = usingBikeActivity;
        this.data = obj;
    }

    public static Consumer create(UsingBikeActivity usingBikeActivity, Object obj) {
        return new UsingBikeActivityAcceptListener(usingBikeActivity, obj);
    }

    private static Consumer newInstance(UsingBikeActivity usingBikeActivity, Object obj) {
        return new UsingBikeActivityAcceptListener(usingBikeActivity, obj);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any emission that is not a Long throws ClassCastException here, before the activity is
        // reached.
        this.activity.refreshRidingInfo(this.data, (Long) obj);
    }
}
