/*
 * One queued user: ID, nickname, avatar and entry time as a long, all set by one constructor. It
 * has the same four fields as MautList, without the mute flags.
 */
package com.mitezo.mvp.model;

public class QueueListEntity {
    public String userID;
    public String userNickname;
    public String userAvatar;
    public long enterDateTime;

    public QueueListEntity(String userID, String userNickname, String userAvatar, long enterDateTime) {
        this.userID = userID;
        this.userNickname = userNickname;
        this.userAvatar = userAvatar;
        this.enterDateTime = enterDateTime;
    }
}
