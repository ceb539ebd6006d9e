/*
 * Serializable holder of one schedule record with a list of points, each point holding a latitude,
 * a longitude, an int speed and timestamps.
 */
package com.telbetix.chonggesharebicycle.newview.main.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleLast implements Serializable {

    public ScheduleBean schedule;

    public static class ScheduleBean implements Serializable {
        public int id;
        public int start_time;
        public int end_time;//结束时间
        public int calorie;
        public int carbon;
        public int distance;
        public String created_at;
        public String updated_at;
        public String bike_sn;
        /**
         * The cost is a string here, so any arithmetic on it needs parsing first.
         */
        public String cost;
        /**
         * Serializing the whole record works only if the list implementation is serializable.
         */
        public List<PointsBean> points;

        public static class PointsBean implements Serializable {
            public double latitude;
            public double longitude;
            public int speed;
            public String created_at;
            public String updated_at;
        }
    }
}
