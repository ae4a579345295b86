/*
 * A chat bubble as a shop item: its look, price, expiry, ownership and dress-up state, sort order,
 * and the package deals it is sold in.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class BubbleBean {

    public String bannerUrl;
    public String chatBubbleId;
    /**
     * A long, which allows millisecond-scale time values without overflowing an int.
     */
    public long expiryDateTime;
    public int expiryType;
    public String explain;
    public String fontColor;
    public boolean have;
    public String imageUrl;
    public boolean isExpire;
    public boolean isSell;
    public String name;
    public int effectTags;//特效标签
    public String expiry;
    public int price;
    public String webCSS;
    public long myChatBubbleId;
    public String userChatBubbleToken;
    public boolean currentDressup;
    public List<BubblePackageBean> packageDeals;
    public int orderIndex;
}
