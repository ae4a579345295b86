/*
 * Public-field row for a gift, with its picture given either as a URL string or as an int.
 */
package com.mitezo.mvp.model;

public class GameGiftListBean {
    public String name;
    public int count;
    public int img;
    public String imgUrl;
    public long giftID;
    public long itemId;
    /**
     * Each constructor fills only one picture field; the other keeps its default, and giftID and
     * itemId stay 0.
     */
    public GameGiftListBean(String name, int count, String imgUrl) {
        this.name = name;
        this.count = count;
        this.imgUrl = imgUrl;
    }
    public GameGiftListBean(String name, int count, int img) {
        this.name = name;
        this.count = count;
        this.img = img;
    }
}
