/*
 * Serializable public-field holder for one room message, with entry, gift, seat, PK between two
 * rooms, game, title and bubble data all in one flat type. Nothing here checks the fields or links
 * them to each other, so callers decide which fields matter for a given message.
 */
package com.mitezo.mvp.model.room;

import com.mitezo.mvp.model.BubbleMapBean;
import com.mitezo.mvp.model.MautList;
import com.mitezo.mvp.model.TitleBean;

import java.io.Serializable;
import java.util.List;

public class BaseMessageBean implements Serializable {

    public String roomId;
    public String appliyID;
    public String roomName;
    public String roomCoverImage;
    public int microphoneIndex;//麦序
    public String userId;
    public String id;
    public String inviteId;//PK房间Id

    public String avatar;
    public String nickName;
    public String EmojiPackID;//表情包id
    public String EmojiPackName;//表情包名称
    /**
     * AnimationType and AnimationUrl are separate fields from animationType and animationUrl
     * declared further down; Java names are case-sensitive, so setting one pair leaves the other
     * unchanged.
     */
    public int AnimationType;//类型，1，上半屏；0，下半屏
    public String AnimationUrl;//路径
    public TitleBean myTitleInUse;
    public String FromUserID;
    public String sendDateTime;
    public boolean IsEntireSiteNotified;
    public boolean isCut;
    public boolean is;
    public String msgContent;


    public int animationType;
    public String animationUrl;
    public String userNickname;
    public String userAvatar;
    public int giftCount;
    public int giftCoin;
    public String giftName;
    public int userCharm;
    public int userWealth;
    public List<UserBean> giftUserArray;
    /**
     * type is a boxed Integer, so it can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer type;
    public String giftIcon;

    /**
     * atUserArray holds a single UserBean, not a list.
     */
    public UserBean atUserArray;
    public int actionType;
    public long time;
    public String tips;
    public boolean userIsVip;
    public int color;
    public String giftId;
    public int gameType;
    public long applyExpireTime;
    public int userVipLevel;
    public int giftIndex;

    public String status;
    public boolean isPaly;
    public boolean isRed;

    public List<MautList> seatList;
    /**
     * isHost is a boxed Boolean with three states (true, false and null); testing a null value in
     * an if throws NullPointerException.
     */
    public Boolean isHost;
    public int giftCoinTotal;
    /**
     * toUserAvatars and toUserNicknames are separate lists, and nothing here keeps their lengths
     * or order in step.
     */
    public List<String> toUserAvatars;
    public List<String> toUserNicknames;
    public String giftIconUrl;
    public String targetRoomID;
    public String targetRoomName;
    public int roomRank;


    public String requestRoomName;
    public String requestRoomImage;
    public String targetRoomImage;


    public String mysteriousManStatus;
    public String bossName;
    public String bossUrl;
    public String bossUserId;
    public long gameId;
    public String gameUrl;
    public String backImgUrl;
    public String titleName;
    public String titleUrl;
    public String titleColor;
    public String titleNameUrl;
    public boolean roomIsPrivate;
    public boolean isExtravagant;
    public boolean anonymity;

    public int targetRoomSteamStatus;
    public int requestRoomSteamStatus;
    public String requestRoomID;
    public String fullMsgContent;
    public String requestUserID;
    public long startDateTime;
    public long endDateTime;
    public String targetRoomReceiveUserID;
    public boolean isPrivate;
    public int requestRoomContributionCoin;
    public int requestRoomScore;
    public int targetRoomContributionCoin;
    public int targetRoomScore;
public boolean isBubbleMap;


    public BubbleMapBean bubble;
    public boolean isEmote;


}
