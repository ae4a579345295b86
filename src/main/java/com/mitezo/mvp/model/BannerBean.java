/*
 * One banner: image URL, title and order index, plus action data as actionType, two parameter
 * strings and the ActionBean actionV2.
 */
package com.mitezo.mvp.model;

public class BannerBean {

    public int actionType;

    public ActionBean actionV2;
    public String bannerId;
    public String imageUrl;
    public String pageParameter;
    public String parameter;
    public String title;
    public int orderIndex;

}
