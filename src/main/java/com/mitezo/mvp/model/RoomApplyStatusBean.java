/*
 * Public-field holder for a room application's status, with ids, auth text, button text,
 * explanation and failure message.
 */
package com.mitezo.mvp.model;

public class RoomApplyStatusBean {

    public String roomId;
    public String mainUserId;
    public String userIsAuth;
    public int status;
    public String buttonText;
    public String explain;
    public String failMsg;
    public String applyId;
}
