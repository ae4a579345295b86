/*
 * Dialog settings for a room prompt: a duration, a title and a linked room.
 */
package com.mitezo.mvp.model;

public class HomeRoomBean {

    /**
     * dialogDuration : 10
     * dialogTitle : 听首歌开始您的新生活
     * associationRoom :
     *
     */
    public int dialogDuration;
    public String dialogTitle;
    public AssociationRoom associationRoom;
}
