/*
 * Carries three public boolean chat flags, each false until assigned.
 */
package com.mitezo.mvp.model;

public class ImSettingBean {

    public boolean isStick;
    public boolean isMute;
    public boolean isBlacklist;

}
