/*
 * Pairs a user's usable coin count with the gift menu entries.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class GiftUsableCoinBean {

    public int userUsableCoin;
    public List<GiftMenuBean> giftList;
}
