/*
 * Groups the current user's avatar and nickname with room data: a room id, the user's own
 * RoomBean, a list of room types and a key string. All of these are private fields behind getters
 * and setters that store and return values as given.
 */
package com.mitezo.mvp.model;

import java.util.List;

// 组队房内的一些个人信息(当前所在的房间信息)
public class HouseMessageBean {
    private String myAvatar;
    private String myNickname;
    private String privateMapKey;
    /**
     * roomId and myRoom are set separately, so nothing here keeps them pointing at the same room.
     */
    private String roomId;
    private RoomBean myRoom;
    private List<RoomTypeBean> roomTypes;

    public String getMyAvatar() {
        return myAvatar;
    }

    public String getMyNickname() {
        return myNickname;
    }

    public RoomBean getMyRoom() {
        return myRoom;
    }

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<RoomTypeBean> getRoomTypes() {
        return roomTypes;
    }


    public void setMyAvatar(String myAvatar) {
        this.myAvatar = myAvatar;
    }

    public void setMyNickname(String myNickname) {
        this.myNickname = myNickname;
    }

    public void setMyRoom(RoomBean myRoom) {
        this.myRoom = myRoom;
    }

    public void setPrivateMapKey(String privateMapKey) {
        this.privateMapKey = privateMapKey;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomTypes(List<RoomTypeBean> roomTypes) {
        this.roomTypes = roomTypes;
    }
}
