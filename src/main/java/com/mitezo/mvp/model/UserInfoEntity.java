/*
 * Holds one process-wide, mutable record of the signed-in user and the room they are in, reached
 * through getInstance(). setUserData copies a room-entry response (EnterBean) into the room
 * fields. setMainSp or setSp then packs those fields into a RoomMessageBean, serializes it with
 * Gson and passes the JSON to AppConfig. cancel clears the room-scoped fields on leaving a room
 * but keeps the login identity, while closeUser clears nearly everything on sign-out.
 * getBaseMessage stamps each outgoing message with the user's current profile and title fields.
 */
package com.mitezo.mvp.model;

import com.google.gson.Gson;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.PKRecordsBean;
import com.mitezo.ui.adapter.im.MessageFragmentAdapter;

import config.AppConfig;

public class UserInfoEntity {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed object.
     */
    private static volatile UserInfoEntity userInfoEntity;

    /**
     * Creates the instance lazily. The unsynchronized first check keeps later calls free of
     * locking, and the second check inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static UserInfoEntity getInstance() {
        if (userInfoEntity == null) {
            synchronized (UserInfoEntity.class) {
                if (userInfoEntity == null) {
                    userInfoEntity = new UserInfoEntity();
                }
            }
        }
        return userInfoEntity;
    }

    public boolean isAuthentication;
    public String token;
    public int status;
    public String randomName;
    public int sendPrivateChatMessgeCount;
    public int paymentRecordCount;
    public MessageFragmentAdapter messageAdapter;
    public boolean roomLock;
    public String isRoomLock;
    public boolean isGameLUK;
    public boolean isRoomMessageBan;
    public int useableConin;
    public boolean isRechargedUser;///是否付款用户
    public BannerBean recharge;///充值信息
    String userId;
    String userAvatar;
    String userNickname;
    int userCharm;
    int userWealth;
    boolean userIsVip;
    /**
     * Volatile, unlike most fields, so a write through setRole is visible to reads on other
     * threads; setUserData sets it, and cancel and closeUser reset it to 0.
     */
    volatile int role;
    String roomToken;
    /**
     * Starts true and goes back to true in cancel and closeUser; setUserData makes it true only
     * when silentFlags is 0.
     */
    public boolean isBan = true;
    String encryption;
    public boolean isPrivate;
    public String privatePassword;
    public String bossUserId;
    public int userVipLevel;
    //房间ID
    int roomId;
    //房间封面
    String coverUrl;
    //房间名称
    String roomName;
    //麦克音频质量
    int andioQuality;
    /**
     * setMainSp and setSp write needRequest as true into the bean whatever this field holds, so it
     * only matters to callers of isNeedRequest.
     */
    boolean needRequest;
    //房间美化数字
    String beautifulNumber;
    String privateMapkey;
    //检查登录用户是否可以使用聊天功能
    public boolean checkChatRealname;
    //检查上麦是否需要实名认证
    public boolean checkUpmicrophoneRealname;
    //背景图
    public String backImgUrl;

    public boolean isAssociation;
    /**
     * Filled by parsing the string roomGameID, so "12345" becomes 12345L; cancel and closeUser
     * reset it to 0.
     */
    public long gameID;
    public String emoteId;
    public String emoteUrl;
    /**
     * setUserData copies ownerType here only when roomGameID is present; cancel resets it to 3 but
     * closeUser resets it to 0.
     */
    public int gameType;
    public String gameUrl;

    public boolean closeMinigames;

    public String enterTipMsg;
    public DispositionBean dispositionBean;
    public Integer config;
    public boolean focus;//是否关注
    //是否房主
    public boolean homeowner;
    RoomMessageBean roomMessageBean;

    public String titleImgUrl;
    public String titleName;
    public String titleNameUrl;
    public String titleColor;

    public String platform;
    public String osVersion;

    public boolean superAdmin;//是否是超管
    public boolean isKillServer;
    public boolean IdCard;//检查登录用户是否进行身份证认证
    int is;
    public String requireValue;
    public int userGender;
    public boolean pass;
    public boolean placeholder;
    String userName;
    boolean room;
    public boolean isLimit;
    public boolean IsHaveOtherslimt;
    public boolean isRealName;
    public boolean isRealNameOpen;
    public String operationUserId;
    int homeOwner;
    public String conversationIndex;
    boolean isDebug;
    public boolean isSkillServer;
    public String idcardImageUrl;
    public boolean isHost;
    public String userStatus;
    public boolean isOFG = false;
    public PKRecordsBean pkRecordsBean;
    /**
     * Keeps the last JSON built by setMainSp or setSp, next to the copy handed to AppConfig;
     * closeUser clears it, cancel does not.
     */
    String json;

    /**
     * Copies a room-entry response plus the caller's room name, cover and privacy flag into the
     * room fields; enterBean must not be null. A null roomName or coverUrl is stored as "" so
     * readers need not null-check them. Title and game fields are written only when their source
     * is present; otherwise they keep earlier values, which cancel nulls on room exit.
     */
    public void setUserData(EnterBean enterBean, String roomName, String coverUrl, boolean isPrivate) {
        setRole(enterBean.role);
        setRoomToken(enterBean.roomToken);
        // silentFlags 0 gives isBan true, and any non-zero value, say 2, gives false.
        setBan(enterBean.silentFlags == 0);
        setPrivate(isPrivate);
        setRoomName(roomName == null ? "" : roomName);
        setCoverUrl(coverUrl == null ? "" : coverUrl);
        setBeautifulNumber(enterBean.beautifulNumber);
        this.isAuthentication = enterBean.isAuthentication;
        this.checkChatRealname = enterBean.checkChatRealname;
        this.checkUpmicrophoneRealname = enterBean.checkUpmicrophoneRealname;
        this.closeMinigames = enterBean.closeMinigames;
        this.enterTipMsg = enterBean.enterTipMsg;
        this.isAssociation = enterBean.isAssociation;
        this.backImgUrl = enterBean.backImgUrl;
        this.emoteId = enterBean.emojiPackTypeID;
        this.emoteUrl = enterBean.emojiPackTypeBannerImage;
        this.userStatus = enterBean.mysteriousManStatus;
        this.isOFG = enterBean.isShowRoomOrder;
        this.isHost = enterBean.isHost;
        this.isRoomMessageBan = enterBean.isPublicForbidMsg;
        // Without titleInUseInfo the four title fields are left as they were, not cleared.
        if (enterBean.titleInUseInfo != null) {
            titleName = enterBean.titleInUseInfo.getTitleName();
            this.titleImgUrl = enterBean.titleInUseInfo.getImageUrl();
            this.titleColor = enterBean.titleInUseInfo.getFontColor();
            this.titleNameUrl = enterBean.titleInUseInfo.getTitleNameUrl();
        }
        // Long.parseLong throws NumberFormatException on a non-numeric id, and every field set
        // above stays updated. gameType and gameUrl change only together with gameID.
        if (enterBean.roomGameID != null) {
            gameID = Long.parseLong(enterBean.roomGameID);
            gameType = enterBean.ownerType;
            gameUrl = enterBean.gameUrl;
        }
    }

    /**
     * Snapshots the current room into a RoomMessageBean with is = true, including bossUserId,
     * userName, cover, background and title fields. Audio quality is always written as 2 and
     * needRequest as true, ignoring the fields of the same names. Unlike setSp it writes no
     * gameType or gameUrl.
     */
    public void setMainSp() {
        RoomMessageBean joinRoomModel = new RoomMessageBean();
        joinRoomModel.roomId = roomId;
        joinRoomModel.roomName = roomName;
        joinRoomModel.bossUserId = bossUserId;
        joinRoomModel.userName = userName;
        joinRoomModel.coverUrl = coverUrl;
        joinRoomModel.userId = userId;
        joinRoomModel.andioQuality = 2;
        joinRoomModel.needRequest = true;
        joinRoomModel.privateMapkey = privateMapkey;
        joinRoomModel.is = true;
        joinRoomModel.role = role;
        joinRoomModel.roomToken = roomToken;
        joinRoomModel.isPrivater = isPrivate;
        joinRoomModel.privatePassword = privatePassword;
        joinRoomModel.beautifulNumber = beautifulNumber;
        joinRoomModel.closeMinigames = closeMinigames;
        joinRoomModel.enterTipMsg = enterTipMsg;
        joinRoomModel.gameId = gameID;
        joinRoomModel.isAssociation = isAssociation;
        joinRoomModel.backImgUrl = backImgUrl;
        joinRoomModel.emojiPackTypeID = emoteId;
        joinRoomModel.emojiUrl = emoteUrl;
        joinRoomModel.titleName = titleName;
        joinRoomModel.titleNameUrl = titleNameUrl;
        joinRoomModel.titleUrl = titleImgUrl;
        joinRoomModel.isOFG = isOFG;
        // Passing RoomMessageBean.class makes Gson serialize by that declared type; the result is
        // kept in json and then handed to AppConfig.
        Gson gson = new Gson();
        json = gson.toJson(joinRoomModel, RoomMessageBean.class);
        AppConfig.getInstance().setRoomMessage(json);
    }

    /**
     * Works like setMainSp but writes is = false and adds gameType and gameUrl. It leaves out
     * bossUserId, userName, coverUrl, backImgUrl and the title fields, so those keep the values a
     * new RoomMessageBean starts with.
     */
    public void setSp() {
        RoomMessageBean joinRoomModel = new RoomMessageBean();
        joinRoomModel.roomId = roomId;
        joinRoomModel.roomName = roomName;
        joinRoomModel.andioQuality = 2;
        joinRoomModel.needRequest = true;
        joinRoomModel.privateMapkey = privateMapkey;
        joinRoomModel.is = false;
        joinRoomModel.userId = userId;
        joinRoomModel.role = role;
        joinRoomModel.roomToken = roomToken;
        joinRoomModel.isPrivater = isPrivate;
        joinRoomModel.privatePassword = privatePassword;
        joinRoomModel.beautifulNumber = beautifulNumber;
        joinRoomModel.closeMinigames = closeMinigames;
        joinRoomModel.enterTipMsg = enterTipMsg;
        joinRoomModel.gameId = gameID;
        joinRoomModel.isAssociation = isAssociation;
        joinRoomModel.emojiPackTypeID = emoteId;
        joinRoomModel.emojiUrl = emoteUrl;
        joinRoomModel.gameType = gameType;
        joinRoomModel.isOFG = isOFG;
        joinRoomModel.gameUrl = gameUrl;
        Gson gson = new Gson();
        json = gson.toJson(joinRoomModel, RoomMessageBean.class);
        AppConfig.getInstance().setRoomMessage(json);

    }

    /**
     * Clears room-scoped state on leaving a room but keeps login data such as userId, token and
     * profile fields. beautifulNumber goes back to "0" rather than null. Fields such as emoteId,
     * backImgUrl, enterTipMsg, isOFG and json are not touched, so they keep the last room's values
     * until something overwrites them.
     */
    public void cancel() {
        roomName = null;
        coverUrl = null;
        andioQuality = 0;
        needRequest = false;
        roomId = 0;
        privateMapkey = null;
        homeowner = false;
        role = 0;
        roomToken = null;
        isBan = true;
        isPrivate = false;
        room = false;
        privatePassword = null;
        focus = false;
        beautifulNumber = "0";
        gameID = 0;
        isAssociation = false;
        titleImgUrl = null;
        titleName = null;
        titleNameUrl = null;
        titleColor = null;
        pkRecordsBean = null;
        roomLock = false;
        gameUrl = null;
        gameType = 3;
        isHost = false;
    }

    /**
     * Resets user and room state for sign-out: token, identity, balances, flags and the
     * messageAdapter reference. The singleton itself stays, so the next sign-in writes into the
     * same object. As in cancel, beautifulNumber becomes "0", not null.
     */
    public void closeUser() {
        isKillServer = false;
        isAuthentication = false;
        superAdmin = false;
        status = 0;
        token = null;
        randomName = null;
        sendPrivateChatMessgeCount = 0;
        paymentRecordCount = 0;
        // Dropping this reference stops the entity from keeping the adapter reachable after
        // sign-out.
        messageAdapter = null;
        roomLock = false;
        isRoomLock = null;
        isGameLUK = false;
        isRechargedUser = false;
        recharge = null;
        userId = null;
        userAvatar = null;
        userNickname = null;
        userCharm = 0;
        userWealth = 0;
        userIsVip = false;
        roomName = null;
        userName = null;
        coverUrl = null;
        andioQuality = 0;
        needRequest = false;
        roomId = 0;
        beautifulNumber = "0";
        privateMapkey = null;
        homeowner = false;
        roomToken = null;
        role = 0;
        isBan = true;
        encryption = null;
        room = false;
        isDebug = false;
        isPrivate = false;
        privatePassword = null;
        baseMessageBean = null;
        focus = false;
        bossUserId = null;
        userVipLevel = 0;
        config = null;
        userGender = 0;
        pass = false;
        useableConin = 0;
        requireValue = null;
        platform = null;
        osVersion = null;
        isLimit = false;
        IsHaveOtherslimt = false;
        operationUserId = null;
        checkChatRealname = false;
        checkUpmicrophoneRealname = false;
        dispositionBean = null;
        conversationIndex = null;
        IdCard = false;
        closeMinigames = false;
        enterTipMsg = null;
        gameID = 0;
        gameType = 0;
        gameUrl = null;
        isAssociation = false;
        backImgUrl = null;
        emoteId = null;
        emoteUrl = null;
        titleName = null;
        titleImgUrl = null;
        titleColor = null;
        titleNameUrl = null;
        pkRecordsBean = null;
        userStatus = null;
        isOFG = false;
        roomMessageBean = null;
        json = null;
        isSkillServer = false;
        isHost = false;
    }

    /**
     * Returns whatever setAndioQuality stored; setMainSp and setSp never read it and always write
     * 2.
     */
    public int getAndioQuality() {
        return andioQuality;
    }

    BaseMessageBean baseMessageBean;

    //发消息的基础信息
    public BaseMessageBean getBaseMessage() {
        // Builds a fresh BaseMessageBean on every call. This local shadows the baseMessageBean
        // field, which the method leaves untouched.
        BaseMessageBean baseMessageBean = new BaseMessageBean();
        // The send time is epoch milliseconds as a decimal string, read when the bean is built
        // rather than when it is sent.
        baseMessageBean.sendDateTime = System.currentTimeMillis() + "";
        // The values are read through getInstance(), not this; both refer to the same object as
        // long as only the singleton is used.
        baseMessageBean.userAvatar = UserInfoEntity.getInstance().getUserAvatar();
        baseMessageBean.userCharm = UserInfoEntity.getInstance().getUserCharm();
        baseMessageBean.userId = UserInfoEntity.getInstance().getUserId();
        baseMessageBean.userIsVip = UserInfoEntity.getInstance().isUserIsVip();
        baseMessageBean.userNickname = UserInfoEntity.getInstance().getUserNickname();
        baseMessageBean.userWealth = UserInfoEntity.getInstance().getUserWealth();
        baseMessageBean.userVipLevel = UserInfoEntity.getInstance().userVipLevel;
        baseMessageBean.titleName = UserInfoEntity.getInstance().titleName;
        baseMessageBean.titleUrl = UserInfoEntity.getInstance().titleImgUrl;
        baseMessageBean.titleColor = UserInfoEntity.getInstance().titleColor;
        baseMessageBean.isHost = UserInfoEntity.getInstance().isHost;
        return baseMessageBean;
    }

    public int getRole() {
        return role;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public boolean isBan() {
        return isBan;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    public void setBan(boolean ban) {
        isBan = ban;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public int getUserCharm() {
        return userCharm;
    }

    public void setUserCharm(int userCharm) {
        this.userCharm = userCharm;
    }

    public int getUserWealth() {
        return userWealth;
    }

    public void setUserWealth(int userWealth) {
        this.userWealth = userWealth;
    }

    public boolean isUserIsVip() {
        return userIsVip;
    }

    public void setUserIsVip(boolean userIsVip) {
        this.userIsVip = userIsVip;
    }

    /**
     * setUserData calls this with enterBean.role; the write goes to the volatile field.
     */
    public void setRole(int role) {
        this.role = role;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public String getPrivatePassword() {
        return privatePassword;
    }

    public void setPrivatePassword(String privatePassword) {
        this.privatePassword = privatePassword;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setAndioQuality(int andioQuality) {
        this.andioQuality = andioQuality;
    }

    public void setNeedRequest(boolean needRequest) {
        this.needRequest = needRequest;
    }

    public boolean isNeedRequest() {
        return needRequest;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public String getPrivateMapkey() {
        return privateMapkey;
    }

    public void setPrivateMapkey(String privateMapkey) {
        this.privateMapkey = privateMapkey;
    }

    public boolean isHomeowner() {
        return homeowner;
    }

    public void setHomeowner(boolean homeowner) {
        this.homeowner = homeowner;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getBeautifulNumber() {
        return beautifulNumber;
    }

    public void setBeautifulNumber(String beautifulNumber) {
        this.beautifulNumber = beautifulNumber;
    }

    public boolean isRoom() {
        return room;
    }

    public void setRoom(boolean room) {
        this.room = room;
    }

    public boolean getFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setCheckChatRealname(boolean checkChatRealname) {
        this.checkChatRealname = checkChatRealname;
    }

    public boolean isCheckChatRealname() {
        return checkChatRealname;
    }

    public void setCheckUpmicrophoneRealname(boolean checkUpmicrophoneRealname) {
        this.checkUpmicrophoneRealname = checkUpmicrophoneRealname;
    }

    public boolean isCheckUpmicrophoneRealname() {
        return checkUpmicrophoneRealname;
    }

    public boolean isIdCard() {
        return IdCard;
    }

    public void setIdCard(boolean idCard) {
        IdCard = idCard;
    }

    public int getIs() {
        return is;
    }

    public void setIs(int is) {
        this.is = is;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIdcardImageUrl(String idcardImageUrl) {
        this.idcardImageUrl = idcardImageUrl;
    }

    public String getIdcardImageUrl() {
        return idcardImageUrl;
    }
}
