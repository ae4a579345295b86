/*
 * A row in a charm ranking list: rank, user identity and display fields, charm total, and the
 * relation flags isCare, isEach and isMe. getItemType returns the field a, not type or
 * charmRankings, so a must be set by setA or by outside filling before the item is laid out. At
 * its default of 0 it equals none of CHARM_ONE, CHARM_TWO or CHARM_THREE. Every field is private
 * and reached through getters and setters that only read or assign.
 */
package com.mitezo.mvp.model;

import entity.ItemType;

public class CharmBean implements ItemType {

    /**
     * The constants 1, 2 and 3, to compare with getItemType(), which returns a.
     */
    public static final int CHARM_ONE = 1;
    public static final int CHARM_TWO = 2;
    public static final int CHARM_THREE = 3;

    private int charmRankings;  //用户排名
    private String userId;
    private String userHideNickname;
    private String userNickname;
    private String userAvatar;
    private boolean isVip;
    private int userAge;
    private int userGender;
    private String userNicknameColor;
    /**
     * Kept as a string, not a number, so any arithmetic on it needs parsing first.
     */
    private String bossWealth;
    /**
     * Backs both getA and getItemType, so changing it also changes the item's reported view type.
     */
    private int a;
    private int type; // 状态
    private int size; // 空间大小
    private int charmTotal; // 魅力值
    /**
     * The setters for these flags drop the is prefix: setCare, setEach and setMe.
     */
    private boolean isCare;
    private boolean isEach;
    private boolean isMe;

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public String getUserNicknameColor() {
        return userNicknameColor;
    }

    public void setUserNicknameColor(String userNicknameColor) {
        this.userNicknameColor = userNicknameColor;
    }

    public boolean isEach() {
        return isEach;
    }

    public void setEach(boolean each) {
        isEach = each;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    /**
     * Reports a, not type. For example, after setA(2) this item reports 2, which equals CHARM_TWO.
     */
    @Override
    public int getItemType() {
        return a;
    }

    public String getBossWealth() {
        return bossWealth;
    }

    public void setBossWealth(String bossWealth) {
        this.bossWealth = bossWealth;
    }

    public boolean isCare() {
        return isCare;
    }

    public void setCare(boolean care) {
        isCare = care;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCharmTotal() {
        return charmTotal;
    }

    public void setCharmTotal(int charmTotal) {
        this.charmTotal = charmTotal;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCharmRankings() {
        return charmRankings;
    }

    public void setCharmRankings(int charmRankings) {
        this.charmRankings = charmRankings;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserHideNickname() {
        return userHideNickname;
    }

    public void setUserHideNickname(String userHideNickname) {
        this.userHideNickname = userHideNickname;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getUserAge() {
        return userAge;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public int getUserGender() {
        return userGender;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }
}
