/*
 * Receives a drawable wrapped in a DrawableBean and puts it into one of six image views of a
 * CharmHeaderView, picked by the index given at construction. Indexes 0–2 go to rankIcon1–3, 3–4
 * go to avatar1–2, and any other value goes to avatar3. DrawableTarget builds the bean and calls
 * accept once Glide delivers the image.
 */
package com.mitezo.widget;

import android.graphics.drawable.Drawable;

import com.mitezo.mvp.model.DrawableBean;
import com.mitezo.mvp.model.room.BaseRoomBean;

import app.chat.support.RoomCallback;

public final class CharmImageCallback implements RoomCallback {
    public final int index;
    public final CharmHeaderView view;

    public CharmImageCallback(CharmHeaderView view, int type) {
        this.index = type;
        this.view = view;
    }

    @Override
    public final void accept(BaseRoomBean param) {
        switch (this.index) {
            case 0:
                Drawable drawable = ((DrawableBean) param).getDrawable();
                this.view.rankIcon1.setImageDrawable(drawable);
                break;
            case 1:
                drawable = ((DrawableBean) param).getDrawable();
                this.view.rankIcon2.setImageDrawable(drawable);
                break;
            case 2:
                drawable = ((DrawableBean) param).getDrawable();
                this.view.rankIcon3.setImageDrawable(drawable);
                break;
            case 3:
                drawable = ((DrawableBean) param).getDrawable();
                this.view.avatar1.setImageDrawable(drawable);
                break;
            case 4:
                drawable = ((DrawableBean) param).getDrawable();
                this.view.avatar2.setImageDrawable(drawable);
                break;
            // Any value outside 0–4, such as 5 or -1, lands on avatar3.
            default:
                drawable = ((DrawableBean) param).getDrawable();
                this.view.avatar3.setImageDrawable(drawable);
        }
    }
}
