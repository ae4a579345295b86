/*
 * Describes one room entry as mutable fields, filled through one of five constructors or the
 * setters. The constructors differ in how much they set. The no-argument and roomId forms leave
 * the rest at defaults, the eleven-argument form covers the basic room fields, the
 * thirteen-argument form adds ownerType and gameUrl in front, and the nineteen-argument form sets
 * every field. copy() reuses the thirteen-argument constructor, so a copy keeps only what that
 * form accepts.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class ListBean {
    /**
     * These fields have no access modifier, so any class in com.mitezo.mvp.model can read and
     * write them directly, bypassing the setters.
     */
    boolean isOpen;
    int index;


    String roomId;
    String roomCoverImage;
    String roomName;
    String mainUserId;
    String roomType;
    String roomTypeName;
    String roomTopic;
    String roomTopicName;
    boolean roomIsPrivate;
    int onliceCount;
    boolean isMyRoom;
    int ownerType;
    /**
     * Held by reference: setMicrophoneUsers and the nineteen-argument constructor store the
     * caller's list itself, so later edits to that list show here.
     */
    List<UserBean> microphoneUsers;
    int beautifulNumber;
    long gameId;
    String gameUrl;
    String gameName;

    public int getBeautifulNumber() {
        return beautifulNumber;
    }

    public long getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public int getIndex() {
        return index;
    }

    public String getMainUserId() {
        return mainUserId;
    }

    public List<UserBean> getMicrophoneUsers() {
        return microphoneUsers;
    }

    public int getOnliceCount() {
        return onliceCount;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public String getRoomCoverImage() {
        return roomCoverImage;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomTopic() {
        return roomTopic;
    }

    public String getRoomTopicName() {
        return roomTopicName;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public boolean isMyRoom() {
        return isMyRoom;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isRoomIsPrivate() {
        return roomIsPrivate;
    }

    public void setBeautifulNumber(int beautifulNumber) {
        this.beautifulNumber = beautifulNumber;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMainUserId(String mainUserId) {
        this.mainUserId = mainUserId;
    }

    public void setMicrophoneUsers(List<UserBean> microphoneUsers) {
        this.microphoneUsers = microphoneUsers;
    }

    public void setMyRoom(boolean myRoom) {
        isMyRoom = myRoom;
    }

    public void setOnliceCount(int onliceCount) {
        this.onliceCount = onliceCount;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public void setRoomCoverImage(String roomCoverImage) {
        this.roomCoverImage = roomCoverImage;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomIsPrivate(boolean roomIsPrivate) {
        this.roomIsPrivate = roomIsPrivate;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomTopic(String roomTopic) {
        this.roomTopic = roomTopic;
    }

    public void setRoomTopicName(String roomTopicName) {
        this.roomTopicName = roomTopicName;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    @Override
    public String toString() {
        return "ListBean{" +
                "roomId='" + roomId + '\'' +
                ", roomCoverImage='" + roomCoverImage + '\'' +
                ", roomName='" + roomName + '\'' +
                ", mainUserId='" + mainUserId + '\'' +
                ", roomType='" + roomType + '\'' +
                ", roomTypeName='" + roomTypeName + '\'' +
                ", roomTopic='" + roomTopic + '\'' +
                ", roomTopicName='" + roomTopicName + '\'' +
                ", roomIsPrivate=" + roomIsPrivate +
                ", onliceCount=" + onliceCount +
                ", microphoneUsers=" + microphoneUsers +
                ", isMyRoom=" + isMyRoom +
                '}';
    }

    public ListBean() {
    }

    /**
     * Sets the eleven room fields. ownerType, gameUrl, microphoneUsers, beautifulNumber, gameId,
     * gameName, isOpen and index keep their defaults (0, null or false).
     */
    public ListBean(String roomId, String roomCoverImage, String roomName, String mainUserId, String roomType, String roomTypeName, String roomTopic, String roomTopicName, boolean roomIsPrivate, int onliceCount, boolean isMyRoom) {
        this.roomId = roomId;
        this.roomCoverImage = roomCoverImage;
        this.roomName = roomName;
        this.mainUserId = mainUserId;
        this.roomType = roomType;
        this.roomTypeName = roomTypeName;
        this.roomTopic = roomTopic;
        this.roomTopicName = roomTopicName;
        this.roomIsPrivate = roomIsPrivate;
        this.onliceCount = onliceCount;
        this.isMyRoom = isMyRoom;
    }

    /**
     * Sets the same eleven room fields, taking ownerType and gameUrl as the first two arguments.
     * The other six fields (microphoneUsers, beautifulNumber, gameId, gameName, isOpen, index)
     * keep their defaults.
     */
    public ListBean(int ownerType, String gameUrl, String roomId, String roomCoverImage, String roomName, String mainUserId, String roomType, String roomTypeName, String roomTopic, String roomTopicName, boolean roomIsPrivate, int onliceCount, boolean isMyRoom) {
        this.roomId = roomId;
        this.roomCoverImage = roomCoverImage;
        this.roomName = roomName;
        this.mainUserId = mainUserId;
        this.roomType = roomType;
        this.roomTypeName = roomTypeName;
        this.roomTopic = roomTopic;
        this.roomTopicName = roomTopicName;
        this.roomIsPrivate = roomIsPrivate;
        this.onliceCount = onliceCount;
        this.isMyRoom = isMyRoom;
        this.ownerType = ownerType;
        this.gameUrl = gameUrl;
    }

    /**
     * Sets all nineteen fields. Here ownerType and gameUrl are the last two arguments, not the
     * first, so switching between this and the thirteen-argument form means reordering the
     * arguments.
     */
    public ListBean(String roomId, String roomCoverImage, String roomName, String mainUserId, String roomType, String roomTypeName, String roomTopic, String roomTopicName, boolean roomIsPrivate, int onliceCount, List<UserBean> microphoneUsers, boolean isMyRoom, int beautifulNumber, long gameId, String gameName, boolean isOpen, int index, int ownerType, String gameUrl) {
        this.roomId = roomId;
        this.roomCoverImage = roomCoverImage;
        this.roomName = roomName;
        this.mainUserId = mainUserId;
        this.roomType = roomType;
        this.roomTypeName = roomTypeName;
        this.roomTopic = roomTopic;
        this.roomTopicName = roomTopicName;
        this.roomIsPrivate = roomIsPrivate;
        this.onliceCount = onliceCount;
        this.microphoneUsers = microphoneUsers;
        this.isMyRoom = isMyRoom;
        this.beautifulNumber = beautifulNumber;
        this.gameId = gameId;
        this.gameName = gameName;
        this.isOpen = isOpen;
        this.index = index;
        this.ownerType = ownerType;
        this.gameUrl = gameUrl;
    }

    /**
     * Only roomId is set; every other field is null, 0 or false, as with the no-argument
     * constructor.
     */
    public ListBean(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Builds a new entry through the thirteen-argument constructor, so only ownerType, gameUrl and
     * the eleven room fields carry over. For a source with roomId r1, gameId 7, index 3 and isOpen
     * true, the copy has roomId r1, gameId 0, index 0, isOpen false and a null microphoneUsers.
     */
    public ListBean copy() {
        return new ListBean(this.ownerType,this.gameUrl,this.roomId,this.roomCoverImage,this.roomName,this.mainUserId,this.roomType,this.roomTypeName,this.roomTopic,this.roomTopicName,this.roomIsPrivate,this.onliceCount,this.isMyRoom);
    }
}
