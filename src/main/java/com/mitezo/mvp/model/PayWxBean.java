package com.mitezo.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay order parameters returned by the server, handed to the WeChat SDK's PayReq.
 */
public class PayWxBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
}
