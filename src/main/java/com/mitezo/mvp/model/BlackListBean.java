/*
 * One blocked user's summary: id, nickname and its color, gender, age and avatar.
 */
package com.mitezo.mvp.model;

public class BlackListBean {

    public String userId;
    public String userNickname;
    public int userGender;
    public int userAge;
    public String userAvatar;
    public String nicknameColor;

}
