/*
 * Models one entry in a sectioned list of chat-room topics for the adapter library's section
 * support. The status flag, returned by isHeader, makes an entry either a header or a plain item.
 * One constructor builds a leaf with a state flag and no children; the other builds an entry
 * carrying a nested list of the same type. Any field a constructor skips keeps its default of
 * false or null, and the setters let the flags and the list change after construction.
 */
package com.mitezo.mvp.model;

import java.util.List;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class HouseItemBean extends JSectionEntity {
    /**
     * liveChatRoomTypeID : 10
     * liveChatRoomTopicID :
     * liveChatRoomTopicName :
     * orderIndex : 1
     * type : 1
     * status : false
     * bean :
     */

    String liveChatRoomTypeID;
    String liveChatRoomTopicID;
    String liveChatRoomTopicName;
    int orderIndex;
    int type;
    boolean status;
    /**
     * This flag is separate from status: status drives isHeader, while state is only stored here
     * and read back through getState.
     */
    boolean state;
    /**
     * Holds children of the same type. It is null unless the list constructor or setBean supplied
     * it, so check it before iterating.
     */
    List<HouseItemBean> bean;

    /**
     * Leaf form: bean stays null.
     */
    public HouseItemBean(String liveChatRoomTypeID, String liveChatRoomTopicID, String liveChatRoomTopicName, int orderIndex, int type, boolean status, boolean state) {
        this.liveChatRoomTypeID = liveChatRoomTypeID;
        this.liveChatRoomTopicID = liveChatRoomTopicID;
        this.liveChatRoomTopicName = liveChatRoomTopicName;
        this.orderIndex = orderIndex;
        this.type = type;
        this.status = status;
        this.state = state;
    }

    /**
     * Group form: state stays false.
     */
    public HouseItemBean(String liveChatRoomTypeID, String liveChatRoomTopicID, String liveChatRoomTopicName, int orderIndex, int type, boolean status, List<HouseItemBean> bean) {
        this.liveChatRoomTypeID = liveChatRoomTypeID;
        this.liveChatRoomTopicID = liveChatRoomTopicID;
        this.liveChatRoomTopicName = liveChatRoomTopicName;
        this.orderIndex = orderIndex;
        this.type = type;
        this.status = status;
        this.bean = bean;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Setting this to true makes isHeader report the entry as a header.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<HouseItemBean> getBean() {
        return bean;
    }

    public void setBean(List<HouseItemBean> bean) {
        this.bean = bean;
    }

    public String getLiveChatRoomTypeID() {
        return liveChatRoomTypeID;
    }

    public void setLiveChatRoomTypeID(String liveChatRoomTypeID) {
        this.liveChatRoomTypeID = liveChatRoomTypeID;
    }

    public String getLiveChatRoomTopicID() {
        return liveChatRoomTopicID;
    }

    public void setLiveChatRoomTopicID(String liveChatRoomTopicID) {
        this.liveChatRoomTopicID = liveChatRoomTopicID;
    }

    public String getLiveChatRoomTopicName() {
        return liveChatRoomTopicName;
    }

    public void setLiveChatRoomTopicName(String liveChatRoomTopicName) {
        this.liveChatRoomTopicName = liveChatRoomTopicName;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    /**
     * Named getState rather than isState, unlike isStatus for the other flag.
     */
    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * JSectionEntity asks isHeader whether this entry is a header row. The answer is the status
     * flag, so status true makes a header and false makes a plain item.
     */
    @Override
    public boolean isHeader() {
        return status;
    }
}
