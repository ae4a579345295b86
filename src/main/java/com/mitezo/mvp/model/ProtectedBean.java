/*
 * One guardian list entry: avatar, nickname, coin, gender, age, user ID, follow flag and list
 * index.
 */
package com.mitezo.mvp.model;

public class ProtectedBean {

    public String avatar;
    public String nickName;
    public String coin;
    public int gender;
    public String age;
    public String userID;
    public boolean isAttention;
    public int index;
}
