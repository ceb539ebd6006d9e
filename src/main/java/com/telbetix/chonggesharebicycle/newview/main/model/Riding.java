/*
 * Plain holder with no logic. It is not Serializable, and it keeps cost and price as doubles, not
 * strings.
 */
package com.telbetix.chonggesharebicycle.newview.main.model;

public class Riding{

    public double cost;
    public String bike_sn;
    public int reserve_time;
    public int distance;
    public int riding_time;
    public double price;
    public double latitude;
    public double longitude;
    public int status;

}
