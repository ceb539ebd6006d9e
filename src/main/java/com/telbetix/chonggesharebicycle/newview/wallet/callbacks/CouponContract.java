/*
 * Declares the coupon screen's paged list load and its code exchange, with tags 1 and 2 marking
 * which one answered.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.callbacks;

public interface CouponContract {
    /**
     * Two distinct type values; interface fields are implicitly public static final.
     */
    int TYPE_COUPONS = 1;
    int TYPE_EXCHANGE = 2;

    void loadCoupons(int page);
    void exchangeCoupon(String code);
}
