/*
 * Holds a title record (id, name, name url, font colour, image url and user id), each field behind
 * a plain getter and setter.
 */
package com.mitezo.mvp.model;

public class TitleBean {
    /**
     * Package-private, so classes in this package can bypass the accessors.
     */
    String id;
    String titleName;
    String titleNameUrl;
    String fontColor;
    String imageUrl;
    String userID;
    public String getFontColor() {
        return fontColor;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTitleNameUrl() {
        return titleNameUrl;
    }

    public String getUserID() {
        return userID;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTitleNameUrl(String titleNameUrl) {
        this.titleNameUrl = titleNameUrl;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Prints id, titleName, fontColor, imageUrl and userID in that order, each in single quotes,
     * and titleNameUrl is not printed. For id "3" and a null userID, the output starts
     * TitleBean{id='3' and ends userID='null'}.
     */
    @Override
    public String toString() {
        return "TitleBean{" +
            "id='" + id + '\'' +
            ", titleName='" + titleName + '\'' +
            ", fontColor='" + fontColor + '\'' +
            ", imageUrl='" + imageUrl + '\'' +
            ", userID='" + userID + '\'' +
            '}';
    }
}
