/*
 * Holds a credit response: credit carries a total and its update time, while credits holds one
 * page of score-change entries with paging fields. Every class is Serializable, so a Credit can
 * travel in an Intent or Bundle.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.model;

import java.io.Serializable;
import java.util.List;

public class Credit implements Serializable {
    public CreditBean credit;
    public CreditsBean credits;

    public static class CreditBean implements Serializable {
        public String total;
        public String updated_at;
    }

    public static class CreditsBean implements Serializable {
        public int current_page;
        public int from;
        public int last_page;
        public String next_page_url;
        public int per_page;
        public Object prev_page_url;
        public int to;
        public int total;
        /**
         * Entries of this page; CreditAdapter shows item, updated_at and score from each.
         */
        public List<CreditDataBean> data;

        public static class CreditDataBean implements Serializable {
            public int id;
            public int user_id;
            public String item;
            public int score;
            public String created_at;
            public String updated_at;
        }
    }
}
