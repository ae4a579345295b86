/*
 * Groups grab entries under one reward, with totals and a finished flag; its ids are strings.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class GrabRewardMessageBean {
    public boolean isFinished;
    public int coin;
    public int count;
    public String createUserID;
    public String id;
    public List<GrabRewardBean> items;
}
