/*
 * Serializable holder wrapping a single bike record, with its position as doubles and its
 * timestamps as strings, and no logic.
 */
package com.telbetix.chonggesharebicycle.newview.main.model;

import java.io.Serializable;

public class Reserve implements Serializable{

    public BikeBean bike;

    public static class BikeBean implements Serializable{
        public String SN;
        public double longitude;
        public double latitude;
        public String created_at;
        public String updated_at;

    }
}
