/*
 * Public fields for one user's id, avatar, charm, nickname, VIP level, wealth, gender and three
 * boolean flags.
 */
package com.mitezo.mvp.model;

public class MainUserBean {

    public String userId;
    public String userAvatar;
    public int userCharm;
    public String userNickname;
    public int userVipLevel;
    public int userWealth;
    public int userGender;
    public boolean userIsVip;
    public boolean isAuthentication;
    public boolean isAdminUser;
}
