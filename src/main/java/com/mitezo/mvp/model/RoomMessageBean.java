/*
 * Holds the data describing a room and the user in it. This covers the user and numeric room id,
 * the access key and token, role, privacy and password data, name, cover and background images,
 * and title and emoji resources. It also covers game info, audio quality, a boss user id and an
 * enter tip message. The fields are package-private and reached through getters and setters, while
 * three constructors each set a different subset in one call. Any field a chosen constructor skips
 * keeps its Java default (null, 0 or false) until a setter runs, and toString reports only nine of
 * the fields.
 */
package com.mitezo.mvp.model;

public class RoomMessageBean {

    String userId;
    boolean   closeMinigames;
    /**
     * The room id is an int here, unlike the String room ids in RoomBean and RoomHourList, so
     * callers moving ids between these beans must convert them.
     */
    int roomId;
    String privateMapkey;
    /**
     * Flag named is, exposed through isIs and setIs.
     */
    boolean is;
    String roomToken;
    /**
     * This one field has two getters, getIsPrivater and isPrivater, and two setters, setIsPrivater
     * and setPrivater, so either pair reads and writes the same value.
     */
    boolean isPrivater;
    String privatePassword;
    boolean isOFG;//控制最佳男最佳女弹窗
    int role;//角色
    /**
     * Only the eleven-argument constructor and setSilentFlags set this; the other constructors
     * leave it false.
     */
    boolean silentFlags;
    String roomName;
    String coverUrl;//房间背景图。
    String beautifulNumber;

    boolean isAssociation;//是否已经有创建了联厅
    boolean needRequest;
    /**
     * This is a separate field from privatePassword, and no constructor takes it, so it stays null
     * until setPassword runs.
     */
    String password;//房间密码
    /**
     * titleUrl, backImgUrl, titleNameUrl, titleName, the three game fields and the two emoji
     * fields are filled only through setters, because no constructor takes them.
     */
    String titleUrl;

    String userName;//用户名字
    String backImgUrl;
    String titleNameUrl;
    String titleName;
    String gameUrl;
    /**
     * gameId is a long while roomId is an int, so the two id kinds are not interchangeable without
     * conversion.
     */
    long gameId;
    int gameType;
    String emojiPackTypeID;//表情包类型
    String emojiUrl;//表情类型地址
    /**
     * Every constructor except the no-argument one takes this value.
     */
    int andioQuality;//房间音质
    String bossUserId;
    String enterTipMsg;
    public int getAndioQuality() {
        return andioQuality;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }

    public String getBeautifulNumber() {
        return beautifulNumber;
    }

    public String getBossUserId() {
        return bossUserId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getEmojiPackTypeID() {
        return emojiPackTypeID;
    }

    public String getEmojiUrl() {
        return emojiUrl;
    }

    public String getEnterTipMsg() {
        return enterTipMsg;
    }

    public long getGameId() {
        return gameId;
    }

    public int getGameType() {
        return gameType;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    /**
     * Returns the same field as isPrivater(); both getters exist side by side.
     */
    public boolean getIsPrivater() {
        return isPrivater;
    }

    public String getPassword() {
        return password;
    }

    public String getPrivateMapkey() {
        return privateMapkey;
    }

    public String getPrivatePassword() {
        return privatePassword;
    }

    public int getRole() {
        return role;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTitleNameUrl() {
        return titleNameUrl;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The setter for this flag is setAssociation, not setIsAssociation, so bean tools see a
     * property named association.
     */
    public boolean isAssociation() {
        return isAssociation;
    }

    public boolean isCloseMinigames() {
        return closeMinigames;
    }

    public boolean isIs() {
        return is;
    }

    public boolean isNeedRequest() {
        return needRequest;
    }

    public boolean isOFG() {
        return isOFG;
    }

    public boolean isPrivater() {
        return isPrivater;
    }

    public boolean isSilentFlags() {
        return silentFlags;
    }

    public void setAndioQuality(int andioQuality) {
        this.andioQuality = andioQuality;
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

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setEmojiPackTypeID(String emojiPackTypeID) {
        this.emojiPackTypeID = emojiPackTypeID;
    }

    public void setEmojiUrl(String emojiUrl) {
        this.emojiUrl = emojiUrl;
    }

    public void setEnterTipMsg(String enterTipMsg) {
        this.enterTipMsg = enterTipMsg;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setIs(boolean is) {
        this.is = is;
    }

    public void setIsPrivater(boolean privater) {
        isPrivater = privater;
    }

    public void setNeedRequest(boolean needRequest) {
        this.needRequest = needRequest;
    }

    public void setOFG(boolean OFG) {
        isOFG = OFG;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPrivateMapkey(String privateMapkey) {
        this.privateMapkey = privateMapkey;
    }

    public void setPrivatePassword(String privatePassword) {
        this.privatePassword = privatePassword;
    }

    /**
     * Does the same as setIsPrivater.
     */
    public void setPrivater(boolean privater) {
        isPrivater = privater;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public void setSilentFlags(boolean silentFlags) {
        this.silentFlags = silentFlags;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTitleNameUrl(String titleNameUrl) {
        this.titleNameUrl = titleNameUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves every field at its Java default: null strings, 0 for numbers and false for flags.
     */
    public RoomMessageBean() {
    }
    /**
     * Sets eleven fields: the user, room and key, token, role, silent and privacy flags, private
     * password and beautifulNumber. It does not set room name, user name, cover, needRequest,
     * bossUserId, closeMinigames or enterTipMsg. The three int parameters roomId, andioQuality and
     * role sit in different slots here than in the other constructors, and the compiler cannot
     * tell them apart, so a swapped argument still compiles.
     */
    public RoomMessageBean(String userId,int roomId, int andioQuality, String privateMapkey, boolean is, int role, String roomToken, boolean silentFlags, boolean isPrivater, String privatePassword,String beautifulNumber) {
        this.userId = userId;
        this.roomId = roomId;
        this.privateMapkey = privateMapkey;
        this.is = is;
        this.andioQuality = andioQuality;
        this.role = role;
        this.roomToken = roomToken;
        this.silentFlags = silentFlags;
        this.isPrivater = isPrivater;
        this.privatePassword = privatePassword;
        this.beautifulNumber = beautifulNumber;
    }

    /**
     * This is the widest constructor. It takes the nine values of the nine-argument constructor in
     * the same order, then role, token, privacy flag, private password, boss id, beautifulNumber,
     * the mini-game flag and the enter message. silentFlags is not among them and stays false.
     */
    public RoomMessageBean(String roomName, String userId, String userName, String coverUrl, int andioQuality, boolean needRequest, int roomId, String privateMapkey, boolean is, int role, String roomToken, boolean isPrivater, String privatePassword, String bossUserId,String beautifulNumber,boolean closeMinigames,String enterTipMsg) {
        this.roomName = roomName;
        this.userId = userId;
        this.userName = userName;
        this.coverUrl = coverUrl;
        this.andioQuality = andioQuality;
        this.needRequest = needRequest;
        this.roomId = roomId;
        this.privateMapkey = privateMapkey;
        this.is = is;
        this.role = role;
        this.roomToken = roomToken;
        this.isPrivater = isPrivater;
        this.privatePassword = privatePassword;
        this.bossUserId = bossUserId;
        this.beautifulNumber = beautifulNumber;
        this.closeMinigames = closeMinigames;
        this.enterTipMsg = enterTipMsg;


    }

    /**
     * Sets only the nine display and entry fields. Role stays 0, roomToken null, isPrivater false
     * and privatePassword null.
     */
    public RoomMessageBean(String roomName, String userId, String userName, String coverUrl, int andioQuality, boolean needRequest, int roomId, String privateMapkey, boolean is) {
        this.roomName = roomName;
        this.userId = userId;
        this.userName = userName;
        this.coverUrl = coverUrl;
        this.andioQuality = andioQuality;
        this.needRequest = needRequest;
        this.roomId = roomId;
        this.privateMapkey = privateMapkey;
        this.is = is;
    }

    @Override
    public String toString() {
        // Reports exactly the nine fields the nine-argument constructor sets, so role, roomToken,
        // both password fields and the game and title fields do not appear in its output.
        return "RoomMessageBean{" + "roomName='" + roomName + '\'' + ", userId='" + userId + '\'' + ", userName='" + userName + '\'' + ", coverUrl='" + coverUrl + '\'' + ", andioQuality=" + andioQuality + ", needRequest=" + needRequest + ", roomId=" + roomId + ", privateMapkey='" + privateMapkey + '\'' + ", is=" + is + '}';
    }
}
