package com.mitezo.mvp.model.room;

/**
 * A user named in a room message (gift receivers, @ mentions).
 */
public class UserBean {
    public String userId;
    public String userNickname;
    public String userAvatar;

    public String getUserNickname() {
        return userNickname;
    }
}
