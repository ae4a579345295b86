/*
 * Room summary with name, id, type, privacy flag, topic, cover image and status. Its
 * package-private fields are read and written through getter and setter pairs, and no constructor
 * is declared, so a new instance starts with null strings, false and 0.
 */
package com.mitezo.mvp.model;

public class RoomBean {
    String roomName;
    String roomId;
    String roomType;
    /**
     * The boolean getter is named isRoomIsPrivate, so bean tools that derive property names from
     * accessors see the property as roomIsPrivate.
     */
    boolean roomIsPrivate;
    String roomTopic;
    String roomCoverImage;
    /**
     * Status is a bare int with no constants in this class; a new instance holds 0 until
     * setRoomStatus is called.
     */
    int roomStatus;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public boolean isRoomIsPrivate() {
        return roomIsPrivate;
    }

    public void setRoomIsPrivate(boolean roomIsPrivate) {
        this.roomIsPrivate = roomIsPrivate;
    }

    public String getRoomTopic() {
        return roomTopic;
    }

    public void setRoomTopic(String roomTopic) {
        this.roomTopic = roomTopic;
    }

    public String getRoomCoverImage() {
        return roomCoverImage;
    }

    public void setRoomCoverImage(String roomCoverImage) {
        this.roomCoverImage = roomCoverImage;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

}
