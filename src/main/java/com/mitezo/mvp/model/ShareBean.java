/*
 * Holds an invite's share data: inviter id, nickname, avatar URL and invite text. All four fields
 * are private and reached only through getters and setters, and no constructor is declared, so
 * each field starts null until its setter runs.
 */
package com.mitezo.mvp.model;

public class ShareBean {

    private String userId;//邀请人userId
    private String nickname;//邀请人昵称
    private String headPortraitUrl;//邀请人头像
    private String inviteWords;//邀请语句

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getInviteWords() {
        return inviteWords;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setInviteWords(String inviteWords) {
        this.inviteWords = inviteWords;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
