/*
 * One room entry of that list: room id, name, cover, owner id, status, position index, coin total,
 * and the isFan, isNull, isPrivate and password fields.
 */
package com.mitezo.mvp.model;

public class RoomHourList {

    public String roomID;
    public String roomName;
    public String coverImage;
    public long mainUserID;
    public int status;
    public int index;
    public long coins;
    public boolean isFan;
    public boolean isNull;
    public boolean isPrivate;
    public String roomPassword;
}
