/*
 * One entry linking a user to a target user, with both users' ids, nicknames, genders and
 * portraits. It also has timestamps, a status, cpzsDays and a background image URL.
 */
package com.mitezo.mvp.model;

public class CPListBean {

    public String userHeadPortrait;
    public long time;
    public String targetUserHeadPortrait;
    public int userGender;
    public String targetUserNickName;
    public String userNickName;
    public long createDateTime;
    public long userID;
    public int cpzsDays;
    public long targetUserID;
    public long id;
    public int status;
    public long serverDateTime;
    public String backImgUrl;
    public int targetUserGender;

}
