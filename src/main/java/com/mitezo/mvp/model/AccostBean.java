/*
 * User card data for a greeting list: identity, profile, tags and status flags. hasRedPacket is
 * the only private field and is reached through its accessors.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class AccostBean {

    public String id;
    public String userId;
    public String nickname;
    public int age;
    public int gender;
    public String headPortrait;
    public String signature;
    public List<String> tags;
    public boolean isOnline;
    public boolean isVip;
    public boolean isAccost;
    /**
     * onlince is a string, separate from the boolean isOnline.
     */
    public String onlince;
    private boolean hasRedPacket;//是否有红包

    public boolean isHasRedPacket() {
        return hasRedPacket;
    }

    public void setHasRedPacket(boolean hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    public String nicknameColor;
}
