/*
 * Holds the state carried into a room entry. The constructor sets privateMapKey, roomId, userId
 * and bossUserId, and every other field is public and filled in afterwards. Because the class
 * implements Serializable, Java serialization of an instance also requires the TitleBean held in
 * titleInUseInfo to be serializable.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;

public class EnterBean implements Serializable {

    /**
     * privateMapKey and roomId are private with accessors, while every other field is public and
     * assigned directly.
     */
    private String privateMapKey;
    private String roomId;
    public String userId;
    public String userAvatar;
    public String userNickname;
    public int userCharm;
    public int userWealth;
    public boolean userIsVip;
    public boolean isHost;
    public int userVipLevel;

    public int role;
    public String roomToken;
    public String bossUserId;
    public String backImgUrl;
    public TitleBean titleInUseInfo;
    public boolean isAuthentication;
    public String beautifulNumber;

    public String emojiPackTypeID;
    public String emojiPackTypeBannerImage;
    public String emojiPackTypeTypeName;
    public String gameUrl;

    public String mysteriousManStatus;

    /**
     * Kept as a long; this class reads no individual bits from it and only prints it in toString.
     */
    public long silentFlags;

    public int ownerType;
    public boolean isShowRoomOrder;

    public String roomGameID;

    public String enterTipMsg;

    public boolean isPublicForbidMsg;

    // 下麦 关小游戏
    public boolean closeMinigames;

    // 社团主持
    public boolean isAssociation;

    // 老板是否需要实名认证
    public boolean checkChatRealname;

    // 上位是否需要实名认证
    public boolean checkUpmicrophoneRealname;


    /**
     * Every field not passed in keeps its default: null for references, false for booleans and 0
     * for numbers.
     */
    public EnterBean(String privateMapKey, String roomId,String userId,String bossUserId) {
        this.privateMapKey = privateMapKey;
        this.roomId = roomId;
        this.userId=userId;
        this.bossUserId=bossUserId;
    }

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setPrivateMapKey(String privateMapKey) {
        this.privateMapKey = privateMapKey;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Prints twelve fields, from privateMapKey through bossUserId. It leaves out isHost,
     * userVipLevel and every field declared after bossUserId except silentFlags, so a log of this
     * object does not show them.
     */
    @Override
    public String toString() {
        return "EnterBean{" +
                "privateMapKey='" + privateMapKey + '\'' +
                ", roomId='" + roomId + '\'' +
                ", userId='" + userId + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", userCharm=" + userCharm +
                ", userWealth=" + userWealth +
                ", userIsVip=" + userIsVip +
                ", role=" + role +
                ", roomToken='" + roomToken + '\'' +
                ", silentFlags=" + silentFlags +
                ", bossUserId='" + bossUserId + '\'' +
                '}';
    }
}
