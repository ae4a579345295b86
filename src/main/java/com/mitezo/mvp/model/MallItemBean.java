/*
 * Public-field holder of one item's display, timing, pricing and ownership values. It adds a
 * toString that prints every field and one accessor, for orderIndex.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class MallItemBean {

    public long id;
    public String name;
    public String imgUrl;
    public String animationUrl;
    public int animationType;
    public int orderIndex;
    public int status;
    public int salesVolume;
    public long startDateTime;
    public long endDateTime;
    public boolean isActivityDecoration;
    /**
     * Held by reference; in toString the list prints through List's toString, using each
     * MoneyItemBean's own toString.
     */
    public List<MoneyItemBean> prices;
    /**
     * A String, while decorationID is a long, so the two cannot be compared without a conversion.
     */
    public String decorationTypeID;
    public long decorationID;
    public long userID;
    public long coin;
    public long days;
    public long buyingDateTime;
    public long expireDateTime;
    public long remainder;
    @Override
    public String toString() {
        return "MallItemBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", animationUrl='" + animationUrl + '\'' +
                ", animationType=" + animationType +
                ", orderIndex=" + orderIndex +
                ", status=" + status +
                ", salesVolume=" + salesVolume +
                ", startDateTime=" + startDateTime +
                ", endDateTime=" + endDateTime +
                ", isActivityDecoration=" + isActivityDecoration +
                ", prices=" + prices +
                ", decorationTypeID='" + decorationTypeID + '\'' +
                ", decorationID=" + decorationID +
                ", userID=" + userID +
                ", coin=" + coin +
                ", days=" + days +
                ", buyingDateTime=" + buyingDateTime +
                ", expireDateTime=" + expireDateTime +
                ", remainder=" + remainder +
                '}';
    }

    /**
     * The only accessor; orderIndex is also public, so reading the field directly gives the same
     * value.
     */
    public int getOrderIndex() {
        return orderIndex;
    }
}
