package com.mitezo.mvp.model;

public class NotificationMessageBean {

    /**
     * page : MainActivity
     * orderId : asdasdasasd
     */

    public String page;//跳转的页面
    /**
     * page names the screen to open, and orderId goes with it as plain text.
     */
    public String orderId;

}
