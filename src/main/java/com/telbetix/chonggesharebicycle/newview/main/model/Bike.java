/*
 * Data holder for a list of per-bike records, each with a double latitude and longitude and a
 * price kept as a string.
 */
package com.telbetix.chonggesharebicycle.newview.main.model;

import java.io.Serializable;
import java.util.List;

public class Bike implements Serializable {

    /**
     * Null until set, and serializing a Bike works only if the List implementation here is
     * serializable.
     */
    public List<BikesBean> bikes;

    public static class BikesBean implements Serializable {
        public String SN;
        public String mac;
        public double latitude;
        public double longitude;
        public String price;
        public String created_at;
        public String updated_at;
    }
}
