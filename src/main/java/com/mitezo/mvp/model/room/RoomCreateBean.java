/*
 * Mutable holder for a user's room session settings: role, host flag, room token, boss user id,
 * title, background, number, entry tip, emoji pack data and several boolean switches. Every field
 * is package-private and reached through plain getters and setters that store values without
 * checks, so unset fields stay 0, false or null.
 */
package com.mitezo.mvp.model.room;

import com.mitezo.mvp.model.TitleBean;

public class RoomCreateBean {
    /**
     * role is a bare int, and neither getRole nor setRole checks its range.
     */
    int role;
    boolean isHost;
    String roomToken;
    String bossUserId;
    /**
     * titleInUseInfo is stored and returned as the same reference, so changes made to the object
     * returned by getTitleInUseInfo show up in this bean.
     */
    TitleBean titleInUseInfo;
    /**
     * For the boolean fields named isX, the getter keeps the name isX() while the setter drops the
     * prefix, as in setHost and setPrivate; closeMinigames is the only flag that uses
     * isCloseMinigames and setCloseMinigames.
     */
    boolean closeMinigames;
    boolean isPublicForbidMsg;
    boolean isShowRoomOrder  ;
    boolean isAssociation ;
    boolean isPrivate;
    /**
     * beautifulNumber is a String, so leading zeros and non-digit characters are kept as given.
     */
    String beautifulNumber;
    String enterTipMsg;
    String backImgUrl;
    /**
     * The three emoji pack fields are set separately, and nothing keeps the id, banner image and
     * type name in step.
     */
    String emojiPackTypeID;
    String emojiPackTypeBannerImage;
    String emojiPackTypeTypeName;

    public String getBackImgUrl() {
        return backImgUrl;
    }

    public String getBeautifulNumber() {
        return beautifulNumber;
    }

    public String getBossUserId() {
        return bossUserId;
    }

    public String getEmojiPackTypeBannerImage() {
        return emojiPackTypeBannerImage;
    }

    public String getEmojiPackTypeID() {
        return emojiPackTypeID;
    }

    public String getEmojiPackTypeTypeName() {
        return emojiPackTypeTypeName;
    }

    public String getEnterTipMsg() {
        return enterTipMsg;
    }

    public int getRole() {
        return role;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public TitleBean getTitleInUseInfo() {
        return titleInUseInfo;
    }

    public boolean isAssociation() {
        return isAssociation;
    }

    public boolean isCloseMinigames() {
        return closeMinigames;
    }

    public boolean isHost() {
        return isHost;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isPublicForbidMsg() {
        return isPublicForbidMsg;
    }

    public boolean isShowRoomOrder() {
        return isShowRoomOrder;
    }

    public void setAssociation(boolean association) {
        isAssociation = association;
    }

    public void setBackImgUrl(String backImgUrl) {
        this.backImgUrl = backImgUrl;
    }

    public void setBeautifulNumber(String beautifulNumber) {
        this.beautifulNumber = beautifulNumber;
    }

    public void setBossUserId(String bossUserId) {
        this.bossUserId = bossUserId;
    }

    public void setCloseMinigames(boolean closeMinigames) {
        this.closeMinigames = closeMinigames;
    }

    public void setEmojiPackTypeBannerImage(String emojiPackTypeBannerImage) {
        this.emojiPackTypeBannerImage = emojiPackTypeBannerImage;
    }

    public void setEmojiPackTypeID(String emojiPackTypeID) {
        this.emojiPackTypeID = emojiPackTypeID;
    }

    public void setEmojiPackTypeTypeName(String emojiPackTypeTypeName) {
        this.emojiPackTypeTypeName = emojiPackTypeTypeName;
    }

    public void setEnterTipMsg(String enterTipMsg) {
        this.enterTipMsg = enterTipMsg;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setPublicForbidMsg(boolean publicForbidMsg) {
        isPublicForbidMsg = publicForbidMsg;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public void setShowRoomOrder(boolean showRoomOrder) {
        isShowRoomOrder = showRoomOrder;
    }

    public void setTitleInUseInfo(TitleBean titleInUseInfo) {
        this.titleInUseInfo = titleInUseInfo;
    }
}
