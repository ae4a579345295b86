/*
 * Holds a user name, an item name, a count and an image path. Its only constructor sets all four,
 * and the fields stay public and mutable afterwards.
 */
package com.mitezo.mvp.model;

public class LuckyBean {

    public String userName;//用户名
    public String itemName;
    public int count;//中奖个数
    public String imgUrl;//图片路径

    public LuckyBean(String userName, String itemName, int count, String imgUrl) {
        this.userName = userName;
        this.itemName = itemName;
        this.count = count;
        this.imgUrl = imgUrl;
    }
}
