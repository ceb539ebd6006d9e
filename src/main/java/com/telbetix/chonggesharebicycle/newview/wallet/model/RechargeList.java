/*
 * Holds the recharge amounts as strings, the form that RechargeAdapter lists.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.model;

import java.util.List;

public class RechargeList {

    public List<String> amounts;
}
