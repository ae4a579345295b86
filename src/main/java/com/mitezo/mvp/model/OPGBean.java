/*
 * One order or gift record: sender, item name and image, creation time as a long, status, notes
 * and system note, category, recipient, and the room it belongs to. It also carries two display
 * flags.
 */
package com.mitezo.mvp.model;

public class OPGBean {

    /**
     * Kept apart from note; the two string fields are stored independently.
     */
    public String notes;
    public String note;
    public String id;
    public String sendUserID;
    public String itemName;
    public String imageUrl;
    public long createDateTime;
    public String status;
    public String systemNote;
    public String category;//类型

    public String gender;//给谁送的
    public String roomName;
    public String roomID;
    public long queryDate;

    public boolean isShowRoomOrder;//是否跳转到房间内订单 （清除）
    public boolean isHasUnreadMsg;//网关接收消息后修改的属性 用作红点

}
