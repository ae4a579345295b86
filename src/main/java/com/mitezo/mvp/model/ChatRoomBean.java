/*
 * A pass flag with an int requirement, platform info, limit flags, and counts for coins, wealth,
 * private messages sent and payments.
 */
package com.mitezo.mvp.model;

public class ChatRoomBean {
    public boolean pass;
    public int requireValue;
    public String platform;
    public String osVersion;
    public boolean isAuthentication;//是否已经实名认证
    public boolean isLimit;
    public boolean isHaveOtherslimt;
    public int useableConin;
    public int wealthTotal;//可提现魅力
    public int sendPrivateChatMessgeCount;
    public int paymentRecordCount;//累计充值金币数
}
