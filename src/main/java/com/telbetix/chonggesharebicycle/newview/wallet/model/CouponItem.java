/*
 * Serializable holder that pairs one coupon's fields with a list of code strings. CouponBean is
 * also Serializable, so the whole object can be serialized.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponItem implements Serializable {

    public CouponBean coupon;
    public ArrayList<String> code;

    public static class CouponBean implements Serializable {

        public String name;
        public int amount;
        public String expired_at;
        public String created_at;
        public String updated_at;
        public Object deleted_at;
        public int status;

    }
}
