/*
 * Public-field record of one comment together with its author's profile details. The class has no
 * methods, so values are read and written directly on the fields, and unset strings stay null
 * while unset numbers stay 0.
 */
package com.mitezo.mvp.model;

public class CommentBean {

    public String commentDateTime;
    public double commentRate;
    public int commentStar;
    public String commentText;
    public int commentUserAge;
    public String commentUserCharmTotal;
    public int commentUserGender;
    public String commentUserHeadPortrait;
    public String commentUserId;
    public boolean commentUserIsLuckNumber;
    public boolean commentUserIsVip;
    public String commentUserNickname;
    public String commentUserNicknameColor;
    public int commentUserVipLevel;
    public String commentUserWealthTotal;
    public boolean isOnline;
    public String onlince;
}
