/*
 * Pairs a usable coin count with a list of RoomGiftListBean gift groups.
 */
package com.mitezo.mvp.model.room;

import java.util.List;

public class AllTypeGiftBean {

    public int userUsableCoin;
    public List<RoomGiftListBean> list;


}
