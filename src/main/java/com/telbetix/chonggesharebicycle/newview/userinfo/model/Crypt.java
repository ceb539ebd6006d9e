/*
 * Serializable plain holder of three public strings: code, key and value.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.model;

import java.io.Serializable;

public class Crypt implements Serializable {
    public String code;
    public String key;
    public String value;
}
