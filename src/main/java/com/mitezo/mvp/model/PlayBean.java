/*
 * One play entry: a Drawable kept in url, a name and an index, all set together by the
 * constructor.
 */
package com.mitezo.mvp.model;

import android.graphics.drawable.Drawable;

public class PlayBean {
    public Drawable url;
    public String name;
    public int index;


    public PlayBean(Drawable url, String name,int index) {
        this.url = url;
        this.name = name;
        this.index = index;
    }

}
