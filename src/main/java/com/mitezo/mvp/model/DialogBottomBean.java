/*
 * Pairs a name with a Bitmap and a boolean flag. The constructor sets all three together, and each
 * can then be read or replaced through its accessors.
 */
package com.mitezo.mvp.model;

import android.graphics.Bitmap;

public class DialogBottomBean {
    /**
     * Holds the Bitmap reference that was passed in rather than a copy. The bean neither copies
     * nor releases it, so the caller controls the bitmap's lifetime.
     */
    private Bitmap imgTitle;
    private boolean imgRecommended;
    private String name;

    /**
     * Parameters come in the order name, Bitmap, flag, which differs from the field declaration
     * order.
     */
    public DialogBottomBean(String name,Bitmap imgTitle, boolean imgRecommended) {
        this.name = name;
        this.imgTitle = imgTitle;
        this.imgRecommended = imgRecommended;
    }

    /**
     * The boolean getter is named getImgRecommended rather than isImgRecommended, so callers must
     * use that exact name.
     */
    public boolean getImgRecommended() {
        return imgRecommended;
    }

    public Bitmap getImgTitle() {
        return imgTitle;
    }

    public String getName() {
        return name;
    }

    public void setImgRecommended(boolean imgRecommended) {
        this.imgRecommended = imgRecommended;
    }

    public void setImgTitle(Bitmap imgTitle) {
        this.imgTitle = imgTitle;
    }

    public void setName(String name) {
        this.name = name;
    }
}
