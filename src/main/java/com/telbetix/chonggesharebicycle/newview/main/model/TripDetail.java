/*
 * Holder of one trip's figures, a share_link string and a list of points. Neither it nor
 * PointsBean is Serializable, unlike the matching classes in ScheduleLast.
 */
package com.telbetix.chonggesharebicycle.newview.main.model;

import java.util.List;

public class TripDetail {

    public int id;
    public int start_time;
    public int end_time;
    public int calorie;//卡路里
    public int carbon;//碳
    public int distance;
    public String created_at;
    public String updated_at;
    public String bike_sn;//车辆编码
    public String cost;
    public String share_link;
    public List<PointsBean> points;

    public static class PointsBean {
        public double latitude;
        public double longitude;
        public int speed;
        public String created_at;
        public String updated_at;
    }
}
