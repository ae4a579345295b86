/*
 * Holds a WeChat QR code url, an account, a freeze expiry as a long and a customer service url.
 */
package com.mitezo.mvp.model;

public class WeChatBean {

    public String wecahtQrCodeUrl ;
    public String wechatAccount ;
    public long freezeExpiryDateTime ;
    public String officialCustomerServiceURL ;
}
