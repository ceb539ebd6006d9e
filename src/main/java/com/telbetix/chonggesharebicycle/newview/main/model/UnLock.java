/*
 * Holds a mac string and a double latitude and longitude, with no logic.
 */
package com.telbetix.chonggesharebicycle.newview.main.model;

public class UnLock {
    public String mac;
    public double latitude;
    public double longitude;
}
