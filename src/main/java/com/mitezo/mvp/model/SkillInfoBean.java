/*
 * The skill part of SkillConfirmOrderBean: skill identity, level and unit, the owner's profile
 * with VIP data and totals, and online state. Unlike SkillDetailBean, price and rate are doubles
 * here, and isOnline is a public field.
 */
package com.mitezo.mvp.model;

public class SkillInfoBean {
    public String userSkillId;
    public String skillIconUrl;
    public String skillName;
    public String userSkillLevel;
    public String skillUnit;

    public boolean isGame;

    public String userId;
    public String userNickname;
    public String userNicknameColor;
    public boolean userIsVip;
    public int userVipLevel;
    public String userWealthTotal;
    public String userCharmTotal;
    public int userGender;
    public int userAge;

    public String userHeadPortrait;

    public double userSkillPrice;
    public double userSkillRate;
    public int userSkillOrderCount;

    public String lastActiveTimeDistance;
    public boolean isOnline;
}
