/*
 * One gift record on a moment: the giver's profile fields, the creation time, and the list of
 * GiftMenuBean entries that were given.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class MomentGiftBean {
    public String userNicknameColor;
    public int userVipLevel;
    public String createDateTime;
    public String userNickname;
    public int userGender;
    public boolean userIsVip;
    public int userAge;
    public String userHeadPortrait;
    public String userCharmTotal;
    public String userWealthTotal;
    public String userId;
    public List<GiftMenuBean> giftList;
}
