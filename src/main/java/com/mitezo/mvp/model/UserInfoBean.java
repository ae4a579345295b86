/*
 * Holds one user's account summary as public fields with no methods, including banner and button
 * lists that stay null until assigned.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class UserInfoBean {
    public String userId;
    public boolean isVip;
    public int vipLevel;
    public String wealthTotal;
    public String charmTotal;
    public String nickname;
    public String nicknameColor;
    public String headPortraitUrl;
    public int gender;
    public String birthday;
    public String vipExpiry;
    public int age;
    public int unreadVisitorCount;
    public int momentsCount;
    public int visitorCount;
    public boolean hasUnreadMoment;
    public String userTotal;
    public boolean isLuckNumber;
    public String luckNumber;
    public String luckNumberExpiry;
    public List<BannerBean> banners;
    /**
     * Coin balances appear twice, as a String and as an int (usableCoin and usableCoinInt, and so
     * on); nothing keeps each pair in step, so setting one leaves the other stale.
     */
    public String usableCoin;
    public int usableCoinInt;
    public int transferCoinInt;
    public String transferCoin;
    public String freezeCoin;
    public int freezeCoinInt;
    public boolean isSkillServer;
    public boolean isAuthentication;
    public int fansCount;
    public int attentionCount;
    public String idcardImageUrl;
    public List<LayoutButtonBean> buttons;
}
