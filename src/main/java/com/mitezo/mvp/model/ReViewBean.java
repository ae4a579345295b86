/*
 * Holds one review entry: an image URL, a title, a comments text, a second text named reView, and
 * a time as a long. Each value has a plain getter and setter.
 */
package com.mitezo.mvp.model;

public class ReViewBean {

    private String imgUrl;
    private String title;
    private String comments;
    private String reView;
    private long time;



    /**
     * Takes all five values in field order. The four leading arguments are all strings, so
     * swapping any two of them still compiles and silently stores the wrong text.
     */
    public ReViewBean(String imgUrl, String title, String comments, String reView,long time) {
        this.imgUrl = imgUrl;
        this.title = title;
        this.comments = comments;
        this.reView = reView;
        this.time = time;
    }

    public String getComments() {
        return comments;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getReView() {
        return reView;
    }

    /**
     * Returns the long exactly as stored; no unit or conversion is applied here.
     */
    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setReView(String reView) {
        this.reView = reView;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
