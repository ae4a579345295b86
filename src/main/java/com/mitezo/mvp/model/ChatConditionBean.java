/*
 * Result of a chat check: a pass flag, a requirement value as a string, platform and OS version,
 * and an isLimit flag.
 */
package com.mitezo.mvp.model;

public class ChatConditionBean {
    public boolean pass;
    public String requireValue;
    public String platform;
    public String osVersion;
    public boolean isAuthentication;//是否已经实名认证
    public boolean isLimit;
    public int useableConin;//返回我的币
}
