/*
 * Gathers what is shown for one user's skill: owner profile, skill identity, price and unit,
 * counters, rating, SkillDetailInfoBean rows and comments. Most fields are public and read
 * directly; only the online flag and the last-active text sit behind accessors.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class SkillDetailBean {

    public String headPortrait;
    public String nicknameColor;
    public String nickname;
    public int age;
    public int gender;
    public boolean isVip;
    public int vipLevel;
    public String wealthTotal;
    public String charmTotal;

    public String userSkillId;
    public String iconUrl;
    public String skillName;
    public String skillId;

    public String orderCount;
    public boolean isClose;

    public String price;
    public String unit;
    public String detail;
    public List<String> userTags;
    public boolean isCare;

    public int orderUserCount;
    public int browseCount;
    public int commentCount;
    public double rate;
    public String skillUserId;

    /**
     * Private, unlike the rest, so code outside the class must go through isOnline() and
     * setOnline().
     */
    private boolean isOnline;
    private String lastActiveTimeDistance;

    /**
     * Each entry pairs a field title with its list of values.
     */
    public List<SkillDetailInfoBean> info;

    public int status;

    public List<CommentBean> threeSkillComment;
    public CommentBean lastComment;
    public boolean isGame;


    public String getLastActiveTimeDistance() {
        return lastActiveTimeDistance;
    }

    public void setLastActiveTimeDistance(String lastActiveTimeDistance) {
        this.lastActiveTimeDistance = lastActiveTimeDistance;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }
}
