/*
 * Public-field holder for one user search result: id, nickname, portrait URL, age and gender ints,
 * and a signature. It also has the isDelete, isLuckNumber, isVip, isEach and isFans flags, the
 * luck number, the nickname colour and the userFansID.
 */
package com.mitezo.mvp.model;

public class SearchUserBean {

    public String id;
    public String nickname;
    public String headPortraitUrl;
    public int age;
    public int gender;
    public String signature;
    public boolean isDelete;
    public boolean isLuckNumber;
    public String luckNumber;
    public boolean isVip;
    public boolean isEach;
    public String nicknameColor;
    public boolean isFans;
    public String userFansID;
}
