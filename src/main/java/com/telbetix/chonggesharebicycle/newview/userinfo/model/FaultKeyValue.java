/*
 * Pairs an int key with a string value, both public and mutable.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.model;

public class FaultKeyValue {
    public int key;
    public String value;

    public FaultKeyValue(int key, String value) {
        this.key = key;
        this.value = value;
    }
}
