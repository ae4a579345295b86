/*
 * Holds a VIP flag, a nullable Integer freeTime, and a list of AccostBean users.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class RefreshAccostBean {

    public boolean isVip;
    public Integer freeTime;
    public List<AccostBean> userList;

}
