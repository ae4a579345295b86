/*
 * Extends BaseRoomBean with a Drawable field.
 */
package com.mitezo.mvp.model;

import android.graphics.drawable.Drawable;

import com.mitezo.mvp.model.room.BaseRoomBean;

public class DrawableBean extends BaseRoomBean {
    private Drawable drawable;

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Returns this object typed as BaseRoomBean, so calls can be chained. A caller that needs a
     * DrawableBean back must cast the result.
     */
    public BaseRoomBean setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }
}
