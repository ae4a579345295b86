/*
 * Mutable holder for one earnings entry: item name, coin amount, creation time, sender user id and
 * room id.
 */
package com.mitezo.mvp.model.room;

public class RoomEarningsListBean {

    String itemName;
    /**
     * coinEarning is a String, so adding or comparing amounts needs parsing first; a value that
     * cannot be parsed fails at that point, not here.
     */
    String coinEarning;
    /**
     * createDateTime is a long, and its unit is not set here.
     */
    long createDateTime;
    String fromUserId;
    String roomId;

    public String getCoinEarning() {
        return coinEarning;
    }

    public long getCreateDateTime() {
        return createDateTime;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setCoinEarning(String coinEarning) {
        this.coinEarning = coinEarning;
    }

    public void setCreateDateTime(long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
