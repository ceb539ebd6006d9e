/*
 * Data holder for a wallet reply: coin carries the balance figures, and coins carries one page of
 * transaction records with paging counters. BalanceDetailFragment converts replies into this type
 * and reads coins.data. CoinAdapter shows each record's remark, created_at and amount.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.model;

import java.io.Serializable;
import java.util.List;

public class Wallet implements Serializable {

    public CoinBean coin;
    public CoinsBean coins;

    public static class CoinBean {

        public int deposit;
        public String recharge;
        public String reward;
        public String total;
    }

    public static class CoinsBean {

        public int current_page;
        public int from;
        public int last_page;
        public Object next_page_url;
        public int per_page;
        public Object prev_page_url;
        public int to;
        public int total;
        public List<CoinDataBean> data;

        public static class CoinDataBean {

            public String amount;
            public String created_at;
            public String remark;
            public String updated_at;
            public int type;
        }
    }
}
