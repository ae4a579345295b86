/*
 * Records one skill order between two users, each given by an id, nickname, colour and avatar (the
 * skillUser and placeUser groups), plus the skill's values, status, play type, counts and amounts.
 */
package com.mitezo.mvp.model;

public class SkillOrderBean {
    public String orderId;


    public String userSkillId;
    public String userSkillSynopsis;
    public boolean userSkillUsable;
    public String skillName;
    public String skillIconUrl;
    /**
     * Coin amounts are Strings while orderBuyCount is an int, so any arithmetic needs parsing
     * first.
     */
    public String orderSkillCoin;
    public String orderSkillUnit;

    public boolean isComment;

    public String skillUserId;
    public String skillUserNickname;
    public String skillUserNicknameColor;
    public String skillUserHeadPortrait;

    public String placeUserId;
    public String placeUserNickname;
    public String placeUserNicknameColor;
    public String placeUserHeadPortrait;

    public int orderStatus;
    public int playType;

    public String orderStatusText;
    public int orderBuyCount;
    public String orderTotalCoin;
    public String orderCreateDateTime;
}
