/*
 * Holds a user's avatar, nickname and id, charm and wealth ints, and VIP flag and level, all
 * public.
 */
package com.mitezo.mvp.model;

public class UserBean {
    public String  userAvatar;
    public String userNickname;
    public String userId;
    public int userCharm;
    public int userWealth;
    public boolean userIsVip;
    public int userVipLevel;
}
