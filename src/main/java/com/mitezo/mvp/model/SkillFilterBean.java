/*
 * Flat record of one skill listing that mixes skill values (icon, name, price, unit, rate, order
 * counts, level) with the owner's profile, location and voice clip. Price is kept as a String
 * while the rate is a double.
 */
package com.mitezo.mvp.model;

public class SkillFilterBean {

    public String userSkillId;
    public double skillRate;
    public String userId;

    public String skillIconUrl;
    public String userHeadPortrait;
    public String skillName;
    public String skillPrice;
    public String skillUnit;
    public String userNickname;
    public String userNicknameColor;
    public int skillOrderUserCount;
    public int skillOrderCount;
    public String skillLevel;
    public String userProvince;
    public String userCity;
    public String userArea;
    public String userOnlince;
    public int userGender;
    public int userAge;
    public SkillVoiceBean skillVoice;
}
