/*
 * Serializable data holder for one page of past trips: an outer object wraps the paging counters
 * and a list of per-trip records.
 */
package com.telbetix.chonggesharebicycle.newview.main.model;

import java.io.Serializable;
import java.util.List;

public class HistoryTrip implements Serializable {

    public SchedulesBean schedules;

    public static class SchedulesBean implements Serializable{
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Typed as Object, so any value is kept as is, and callers must check its type and null
         * themselves.
         */
        public Object next_page_url;
        public Object prev_page_url;
        public int from;
        public int to;
        public List<DataBean> data;

        public static class DataBean implements Serializable{
            public int id;
            public String cost;
            public String bike_sn;
            /**
             * Start and end times are ints, while created_at and updated_at are strings.
             */
            public int start_time;
            public int end_time;
            public int calorie;//卡路里
            public int carbon;//碳
            public int distance;
            public String created_at;
            public String updated_at;
        }
    }
}
