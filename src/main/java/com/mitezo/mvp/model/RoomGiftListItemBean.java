/*
 * Describes one gift offered in a room: its identity, its price in coins and converted coins, and
 * its image and animation URLs. It also carries type and visibility strings, consumption fields, a
 * wealth total, a rule flag and a game id.
 */
package com.mitezo.mvp.model;

/**
 * 礼物对象
 */
public class RoomGiftListItemBean {
    public String id;
    public String name;
    public int coin;
    public int conversionCoin;
    public String imgUrl;
    public String animationUrl;
    public boolean isExtravagant;// 是否为豪华礼物
    public String giftTypeId;
    public long typeTargetID;
    public int count;
    public int animationType;
    public String description;
    public String type;
    /**
     * visible is a String rather than a boolean, so callers compare text instead of testing a
     * flag.
     */
    public String visible;
    public String consumableID;// 是否可以使用这个礼物ID消耗
    /**
     * The consumption count is held as a String, so any arithmetic on it needs parsing first.
     */
    public String consumableCount;// 需要消耗点数
    public String subType;// 虚拟币玩法
    public int wealthTotal;
    public boolean isRule;
    public String gameId;


    @Override
    public String toString() {
        // Covers every field except wealthTotal, in declaration order, with the String fields in
        // single quotes.
        return "RoomGiftListItemBean{" + "id='" + id + '\'' + ", name='" + name + '\'' + ", coin=" + coin + ", conversionCoin=" + conversionCoin + ", imgUrl='" + imgUrl + '\'' + ", animationUrl='" + animationUrl + '\'' + ", isExtravagant=" + isExtravagant + ", giftTypeId='" + giftTypeId + '\'' + ", typeTargetID=" + typeTargetID + ", count=" + count + ", animationType=" + animationType + ", description='" + description + '\'' + ", type='" + type + '\'' + ", visible='" + visible + '\'' + ", consumableID='" + consumableID + '\'' + ", consumableCount='" + consumableCount + '\'' + ", subType='" + subType + '\'' + ", isRule=" + isRule + ", gameId='" + gameId + '\'' + '}';
    }
}
