/*
 * Static integer constants naming the values zero, one and two.
 */
package com.dorrivex.baselibrary;

public class IntCodes {
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
}
