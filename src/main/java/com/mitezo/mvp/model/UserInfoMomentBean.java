/*
 * Summarizes a user beside their moments: id, avatar, nickname and color, gender, age, VIP flags,
 * charm and wealth totals as strings, and moment count.
 */
package com.mitezo.mvp.model;

public class UserInfoMomentBean {

    public String userId ;
    public String userHeadPortrait ;
    public String userNickname ;
    public String userNicknameColor ;
    public int userGender ;
    public int userVipLevel ;
    public int userAge ;
    public boolean userIsVip ;
    public String userCharmTotal ;
    public String userWealthTotal ;
    public int momentTotal ;
}
