/*
 * One title badge tied to a user: name, image, font color, a listing status and the creation time.
 */
package com.mitezo.mvp.model;

public class MyTitleBean {
    public String id;
    public String titleName;
    public String imageUrl;
    public String fontColor;
    public int status;//0下架1上架
    public String userID;
    public String createDateTime;
}
