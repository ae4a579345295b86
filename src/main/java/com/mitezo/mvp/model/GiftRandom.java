/*
 * Groups a tag name and code with the random gifts under that tag.
 */
package com.mitezo.mvp.model;

import java.util.List;

/**
 * 随机礼物
 */
public class GiftRandom {
    public String tagName;
    public String tagCode;
    public List<RoomGiftListItemBean> randomGiftList;

    /**
     * Quotes both tags and prints the list through its own toString, so a null list prints as
     * null.
     */
    @Override
    public String toString() {
        return "GiftRandom{" +
                "tagName='" + tagName + '\'' +
                ", tagCode='" + tagCode + '\'' +
                ", randomGiftList=" + randomGiftList +
                '}';
    }
}
