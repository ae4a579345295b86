/*
 * Holds a user list, a single user entry and an isGiveGift flag.
 */
package com.mitezo.mvp.model.room;

import java.util.List;

public class RoomQueryUserBean {

    public List<RoomQueryUserListBean> data;
    public RoomQueryUserListBean oneItem;


    public boolean isGiveGift;
}
