/*
 * A titled, coded group of RoomGiftListItemBean items.
 */
package com.mitezo.mvp.model.room;

import com.mitezo.mvp.model.RoomGiftListItemBean;

import java.util.List;

public class RoomGiftListBean {
    /**
     * title :  热门
     * code : lev
     * items : []
     */

    public String title;
    public String code;

    public List<RoomGiftListItemBean> items;

    public RoomGiftListBean() {
    }

    /**
     * Stores the given list by reference, so later changes to that list show up in this group.
     */
    public RoomGiftListBean(String title, String code, List<RoomGiftListItemBean> items) {
        this.title = title;
        this.code = code;
        this.items = items;
    }

    @Override
    public String toString() {
        // items prints through the list's own toString, which calls each item's toString.
        return "RoomGiftListBean{" +
                "title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", items=" + items +
                '}';
    }
}
