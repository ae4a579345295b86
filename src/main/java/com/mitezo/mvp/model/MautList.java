/*
 * Holds one user entry: ID, nickname, avatar, an entry time as a long, and two independent mute
 * flags. toString renders every field on one line.
 */
package com.mitezo.mvp.model;

public class MautList {
    public String userID;
    public String userNickname;
    public String userAvatar;
    public long enterDateTime;
    /**
     * Starts true, so a newly built entry counts as muted until this is cleared.
     */
    public boolean isMute = true;//校园闭麦
    public boolean isMuteMic;//麦上闭麦

    @Override
    public String toString() {
        return "MautList{" +
                "userID='" + userID + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", enterDateTime=" + enterDateTime +
                ", isMute=" + isMute +
                ", isMuteMic=" + isMuteMic +
                '}';
    }
}
