/*
 * Carries one user's profile details as public fields, with Serializable support and a toString
 * for inspection; it has no other logic.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance fails if voice, or any element of tags or skills, is non-null
 * and its class is not Serializable. With no declared serialVersionUID, changing the fields also
 * changes the derived ID and stops older serialized copies from being read.
 */
public class UserHomePageBean implements Serializable {
    public String userId;
    public String nickname;
    public String nicknameColor;
    public int gender;
    public boolean isLuckNumber;
    public String luckNumber;
    public String luckNumberExpiry;
    public String headPortraitUrl;
    public int attentionCount;
    public int fansCount;
    public boolean isFollow;
    public boolean isCare;
    public boolean isOnline;
    public boolean isVip;
    public int vipLevel;
    public String wealthTotal;
    public String charmTotal;
    public int age;
    public String birthday;
    public String vipExpiry;
    public String lastActiveTime;
    public String lastActiveTimeDistance;
    public String province;
    public String city;
    public String occupationText;
    public String signature;
    public StateBean voice;
    public List<JobTagBean> tags;
    public boolean isSkillServer;
    public boolean hasMoreSkill;
    public List<UserSkillBean> skills;
    /**
     * pictures holds plain strings here, unlike the PicturesBean wrapper in UserEditInfoBean.
     */
    public List<String> pictures;
    public boolean isAccost;
    public int userAge;
    public String onlince;

    public String headPortrait;

    @Override
    public String toString() {
        // Prints most fields but leaves out isFollow, isCare, isOnline, vipLevel, isSkillServer,
        // isAccost, userAge, onlince and headPortrait. Null strings print inside quotes, as in
        // nickname='null', and voice, tags and skills use their own toString.
        return "UserHomePageBean{" +
                "userId='" + userId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", nicknameColor='" + nicknameColor + '\'' +
                ", gender=" + gender +
                ", isLuckNumber=" + isLuckNumber +
                ", luckNumber='" + luckNumber + '\'' +
                ", luckNumberExpiry='" + luckNumberExpiry + '\'' +
                ", headPortraitUrl='" + headPortraitUrl + '\'' +
                ", attentionCount=" + attentionCount +
                ", fansCount=" + fansCount +
                ", isVip=" + isVip +
                ", vipExpiry='" + vipExpiry + '\'' +
                ", wealthTotal='" + wealthTotal + '\'' +
                ", charmTotal='" + charmTotal + '\'' +
                ", age=" + age +
                ", birthday='" + birthday + '\'' +
                ", lastActiveTime='" + lastActiveTime + '\'' +
                ", lastActiveTimeDistance='" + lastActiveTimeDistance + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", occupationText='" + occupationText + '\'' +
                ", signature='" + signature + '\'' +
                ", voice=" + voice +
                ", tags=" + tags +
                ", hasMoreSkill=" + hasMoreSkill +
                ", skills=" + skills +
                ", pictures=" + pictures +
                '}';
    }
}
