/*
 * Mutable holder for one user's profile data: id, nickname and its color, avatar, age, gender,
 * charm, wealth, VIP flag and admin flag. All are behind plain getters and setters with no
 * validation.
 */
package com.mitezo.mvp.model.room;

public class RoomAdminBean {
    String nicknameColor;
    int userAge;
    String userAvatar;
    int userCharm;
    int userGender;
    String userId;
    boolean isAdmin;

    public void setNicknameColor(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserCharm(int userCharm) {
        this.userCharm = userCharm;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserWealth(int userWealth) {
        this.userWealth = userWealth;
    }

    /**
     * userNickname, userWealth and userIsVip are declared after the setters that use them; field
     * order within a Java class does not affect access, so moving these lines changes nothing.
     */
    String userNickname;
    int userWealth;
    boolean userIsVip;

    /**
     * setAdmin and isAdmin write and read the field isAdmin; the setter drops the field's is
     * prefix.
     */
    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setUserIsVip(boolean userIsVip) {
        this.userIsVip = userIsVip;
    }

    public String getNicknameColor() {
        return nicknameColor;
    }

    public int getUserAge() {
        return userAge;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserCharm() {
        return userCharm;
    }

    public int getUserGender() {
        return userGender;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getUserWealth() {
        return userWealth;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isUserIsVip() {
        return userIsVip;
    }
}
