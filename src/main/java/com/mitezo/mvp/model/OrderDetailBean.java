/*
 * Holds the details of one skill order. It names the skill user and the placing user (ID,
 * nickname, avatar, nickname color), and the skill itself. It also holds a numeric status and its
 * text, price and quantity, and the times of creation, acceptance, refund, completion by each
 * side, and comment.
 */
package com.mitezo.mvp.model;

public class OrderDetailBean {

    public String orderId;
    public String skillUserId;
    public String skillUserNickname;
    public String skillUserHeadPortrait;
    public String userSkillId;
    public String skillName;
    public String skillIconUrl;
    public String orderStatusText;
    /**
     * The numeric form of the status, paired with orderStatusText for display.
     */
    public int orderStatus;
    public String orderSkillUnit;
    /**
     * Amounts and counts here are strings, so any arithmetic needs parsing first.
     */
    public String orderSkillCoin;//技能单价
    public String orderBuyCount;//购买数量
    public String orderTotalCoin;//实际付款
    public String placeUserId;
    public String placeUserNickname;
    public String placeUserHeadPortrait;
    public String userSkillSynopsis;
    public boolean userSkillUsable;
    public boolean isComment;
    public String orderCreateDateTime;
    public String paymentExpirySeconds;
    public String acceptDateTime;
    public String refundDateTime;
    public String refundExplain;
    public String skillUserCompleteDateTime;
    public String placeUserCompleteDateTime;
    public String commentDateTime;
    public String skillUserNicknameColor;
    public String placeUserNicknameColor;

}
