package com.telbetix.chonggesharebicycle.newview.wallet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description:微信支付参数, the fields of a WeChat PayReq as the server signs them.
 */
public class PayParam implements Serializable {

    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * "package" is a Java keyword, so the field takes another name.
     */
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
}
