/*
 * Holds usable coins plus two GiftMenuBean lists: giftList and extravagantGiftList.
 */
package com.mitezo.mvp.model.room;

import com.mitezo.mvp.model.GiftMenuBean;

import java.util.List;

public class GiftListBean {
    public int userUsableCoin;
    public List<GiftMenuBean> giftList;

    public List<GiftMenuBean> extravagantGiftList;
}
