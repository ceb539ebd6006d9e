/*
 * Serializable holder for one titled block of text.
 */
package com.telbetix.chonggesharebicycle.newview.aboutwe.model;

import java.io.Serializable;

public class Guide implements Serializable {

    public String title;
    public String content;
}
