/*
 * Data holder for a paged coupon reply: coupons carries paging counters and links, plus the page's
 * entries in data. CouponAdapter reads each entry's name, amount, expired_at and status, showing 0
 * as usable and 1 or 2 as disabled.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.model;

import java.io.Serializable;
import java.util.List;

public class Coupon implements Serializable {

    public CouponsBean coupons;

    public static class CouponsBean {

        public int current_page;
        public int from;
        public int last_page;
        public Object next_page_url;
        public int per_page;
        public Object prev_page_url;
        public int to;
        public int total;
        public List<CouponDataBean> data;

        public static class CouponDataBean {

            public String name;
            public int amount;
            public String expired_at;
            public String created_at;
            public String updated_at;
            public Object deleted_at;
            public int status;
        }
    }

}
