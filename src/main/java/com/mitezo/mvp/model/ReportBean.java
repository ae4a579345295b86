/*
 * Item for a multi-type list whose item type is the img field, set to IMG or NULL_IMG. The
 * one-argument constructor leaves path and part null. The three-argument constructor fills them
 * with a file path and a LocalMedia from the picture-selector library.
 */
package com.mitezo.mvp.model;

import com.luck.picture.lib.entity.LocalMedia;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReportBean implements MultiItemEntity {

    /**
     * Item type 1; getItemType reports this value directly.
     */
    public static final int IMG = 1;
    /**
     * Item type 2, the value used for entries built without media.
     */
    public static final int NULL_IMG = 2;
    private int img;
    private String path;
    private LocalMedia part;

    public ReportBean(int img) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }

    public LocalMedia getPart() {
        return part;
    }

    public String getPath() {
        return path;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setPart(LocalMedia part) {
        this.part = part;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ReportBean(int img, String path, LocalMedia part) {
        this.img = img;
        this.path = path;
        this.part = part;
    }

    @Override
    public int getItemType() {
        // Returns img as set; for example, new ReportBean(ReportBean.NULL_IMG) reports type 2.
        return img;
    }
}
