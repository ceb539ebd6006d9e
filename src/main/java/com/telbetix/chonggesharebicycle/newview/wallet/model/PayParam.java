/*
 * Holds one order's pay parameters as Gson fills them from JSON, each field under its own name.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters of an order, as the server signs them; PayManager copies them into a
 * PayReq.
 */
public class PayParam {

    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * "package" is a Java keyword, hence the field name.
     */
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    /**
     * A String like the rest, so no number parsing happens on this field.
     */
    public String timestamp;
    public String sign;
}
