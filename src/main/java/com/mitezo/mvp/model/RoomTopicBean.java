/*
 * One room topic with its id, name, the id of the room type it is listed under, and an order
 * index, each accessed through a getter and setter. No constructor is declared, so a new instance
 * has null strings and orderIndex 0.
 */
package com.mitezo.mvp.model;

public class RoomTopicBean {
    String liveChatRoomTopicID;
    String liveChatRoomTopicName;
    String liveChatRoomTypeID;
    /**
     * orderIndex is only stored here and no sorting is done in this class; a new instance holds 0
     * until setOrderIndex is called.
     */
    int orderIndex;

    public String getLiveChatRoomTopicID() {
        return liveChatRoomTopicID;
    }

    public String getLiveChatRoomTopicName() {
        return liveChatRoomTopicName;
    }

    public String getLiveChatRoomTypeID() {
        return liveChatRoomTypeID;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setLiveChatRoomTopicID(String liveChatRoomTopicID) {
        this.liveChatRoomTopicID = liveChatRoomTopicID;
    }

    public void setLiveChatRoomTopicName(String liveChatRoomTopicName) {
        this.liveChatRoomTopicName = liveChatRoomTopicName;
    }

    public void setLiveChatRoomTypeID(String liveChatRoomTypeID) {
        this.liveChatRoomTypeID = liveChatRoomTypeID;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }
}
