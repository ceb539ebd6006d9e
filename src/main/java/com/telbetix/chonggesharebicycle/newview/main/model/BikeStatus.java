/*
 * Holds a single int status code, with no logic and no Serializable support.
 */
package com.telbetix.chonggesharebicycle.newview.main.model;

public class BikeStatus {
    public int status;
}
