/*
 * Holds reward totals: a total count, a win count, and a list of GameGiftListBean items.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class RewardBean {

    public int totalCount;
    public int winCount;
    public List<GameGiftListBean> items;
}
