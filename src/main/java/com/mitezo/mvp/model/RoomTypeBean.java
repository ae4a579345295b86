/*
 * One room type with id, name, order index and its list of RoomTopicBean topics, each of which
 * carries a liveChatRoomTypeID that can match this type's id.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class RoomTypeBean {
    String liveChatRoomTypeID;
    String liveChatRoomTypeName;
    int orderIndex;
    List<RoomTopicBean> roomTopics;

    public String getLiveChatRoomTypeID() {
        return liveChatRoomTypeID;
    }

    public String getLiveChatRoomTypeName() {
        return liveChatRoomTypeName;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    /**
     * The accessor name is singular, getRoomTopic, while the field is roomTopics, so bean tools
     * see a property named roomTopic.
     */
    public List<RoomTopicBean> getRoomTopic() {
        return roomTopics;
    }

    public void setLiveChatRoomTypeID(String liveChatRoomTypeID) {
        this.liveChatRoomTypeID = liveChatRoomTypeID;
    }

    public void setLiveChatRoomTypeName(String liveChatRoomTypeName) {
        this.liveChatRoomTypeName = liveChatRoomTypeName;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setRoomTopic(List<RoomTopicBean> roomTopics) {
        this.roomTopics = roomTopics;
    }
}
