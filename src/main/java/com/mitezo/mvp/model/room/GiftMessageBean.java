/*
 * Its gift fields and time hide BaseMessageBean's fields of the same names; code typed as
 * BaseMessageBean reads the parent's copies.
 */
package com.mitezo.mvp.model.room;

import java.util.List;

public class GiftMessageBean extends BaseMessageBean {
    public String giftIcon;
    public int giftCoin;
    public int giftCoinTotal;
    public int giftCount;
    public String giftId;
    public String giftName;
    public long time;

    public List<UserBean> giftUserArray;
}
