/*
 * Public-field card for one player's skill and profile, filled by direct assignment. Price and
 * level are strings, while the rate is a double.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class HomePlayerBean {

    public String skillLevel;
    public String userId;
    public String userNicknameColor;//昵称颜色
    public String userSkillId;
    public String userNickname;
    public String skillUnit;
    public String skillPrice;
    public String skillIconUrl;
    public String userArea;
    public String skillName;
    public int userGender;
    public int userAge;
    public double skillRate;
    public String userCity;
    /**
     * Held as a String rather than a boolean, so a reader must compare its text.
     */
    public String userOnlince;//是否在线
    public String userHeadPortrait;//用户头像
    /**
     * Two separate voice entries, one for the user and one for the skill, and either may be null.
     */
    public SkillVoiceBean userVoice;
    public SkillVoiceBean skillVoice;
    public String userProvince;
    public String userSignature;
    public int userVipLevel;
    public boolean userIsVip;
    public int skillOrderCount;//技能订单总数
    public int skillOrderUserCount;//下单用户数
    public List<SkillHomeBean> skillList;

}
