/*
 * Public-field profile of one listed user: identity, age, gender, VIP data, charm and wealth
 * totals, nickname color, index and gift contribution value.
 */
package com.mitezo.mvp.model.room;

public class RoomQueryUserListBean {

    public String userId;
    public String userNickname;
    public String userAvatar;
    public int userAge;
    public boolean isVip;
    public int userGender;
    public int vipLevel;
    public int charmTotal;
    public int wealthTotal;
    public String userNicknameColor;
    public int index;
    public int giftContributionValue;

}
