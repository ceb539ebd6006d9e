/*
 * Non-serializable wrapper around one schedule record, with int times, calorie, carbon and
 * distance and a string cost. Unlike ScheduleLast, it has no points list.
 */
package com.telbetix.chonggesharebicycle.newview.main.model;

public class TripFinish {

    public ScheduleBean schedule;

    public static class ScheduleBean {
        public int id;
        public int start_time;
        public int end_time;
        public int calorie;
        public int carbon;
        public int distance;
        public String created_at;
        public String updated_at;
        public String bike_sn;//车辆编码
        public String cost;//本次骑行花费钱
        
    }
}
