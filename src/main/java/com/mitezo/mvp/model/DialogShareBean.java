/*
 * Pairs a Drawable with a name and a URL. Three constructors let callers supply all three, or
 * leave out the URL, or leave out the Drawable. Any omitted field stays null until its setter
 * runs.
 */
package com.mitezo.mvp.model;

import android.graphics.drawable.Drawable;

public class DialogShareBean {
    /**
     * Stores the Drawable reference it is given, so the same Drawable object is shared with
     * whatever created it.
     */
    private Drawable drawable;
    private String name;
    private String url;

    public DialogShareBean(Drawable drawable, String name, String url) {
        this.drawable = drawable;
        this.name = name;
        this.url = url;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves url null, so callers reading getUrl must handle null.
     */
    public DialogShareBean(Drawable drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    /**
     * Leaves drawable null, so callers reading getDrawable must handle null.
     */
    public DialogShareBean(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
