/*
 * Pairs a head image string with a message text. The constructor sets both, the setters can
 * replace either one, and no value is checked.
 */
package com.mitezo.mvp.model;

public class NoticeBean {
    private String headImg;
    private String message;

    public NoticeBean(String headImg, String message) {
        this.headImg = headImg;
        this.message = message;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMessage() {
        return message;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
