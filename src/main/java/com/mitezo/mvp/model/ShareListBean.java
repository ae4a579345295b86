/*
 * Holds one user entry as plain mutable state: profile values, three flags, a lucky number, a
 * registration time and two ids. Each getter returns its field and each setter stores its argument
 * unchanged, with no checks, defaults or conversion.
 */
package com.mitezo.mvp.model;

public class ShareListBean {
    /**
     * Fields are package-private, so other classes in com.mitezo.mvp.model can read or write them
     * directly and bypass the accessors.
     */
    int age;
    String birthday;
    int gender;
    String headPortraitUrl;
    String id;
    boolean isDelete;
    boolean isLuckNumber;
    boolean isVip;
    /**
     * Boxed, so unlike the other numbers it can be null; assigning getLuckNumber() to an int then
     * throws NullPointerException.
     */
    Integer luckNumber;
    String nickname;
    String nicknameColor;
    long registerTime;
    String userId;

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getId() {
        return id;
    }

    public Integer getLuckNumber() {
        return luckNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNicknameColor() {
        return nicknameColor;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isLuckNumber() {
        return isLuckNumber;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Overloaded with setLuckNumber(Integer): a boolean or Boolean argument lands in isLuckNumber,
     * while an int, an Integer or a null literal picks the other overload and lands in luckNumber.
     */
    public void setLuckNumber(boolean luckNumber) {
        isLuckNumber = luckNumber;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNicknameColor(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setLuckNumber(Integer luckNumber) {
        this.luckNumber = luckNumber;
    }
}
