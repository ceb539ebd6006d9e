/*
 * Serializable holder for two settings: an integer deposit and a project string.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.model;

import java.io.Serializable;

/**
 * Description:系统设置
 */
public class SystemSettings implements Serializable {

    public int deposit;
    public String project;

}
