// The app's outlined text helpers (R8 name): builder + value (+ suffix) into a view, own-user check, menu item.
package com.shuyu.gsyvideoplayer.video;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.RoomManagerBean;

import java.util.List;

import config.AppConfig;

public final class a_2 {
    /**
     * Adds an entry built from name, icon resource and tag, with null as its fourth field.
     */
    public static void g(String name, int drawable, String tag, List list) {
        list.add(new RoomManagerBean(name, drawable, tag, null));
    }

    /**
     * The builder is appended to and never cleared, so it should hold only the prefix: e.g. "Lv."
     * with 5 and "" shows "Lv.5".
     */
    public static void k(StringBuilder builder, Object value, String suffix, TextView view) {
        builder.append(value);
        builder.append(suffix);
        view.setText(builder.toString());
    }

    public static void l(StringBuilder builder, Object value, String suffix, BaseViewHolder holder, int id) {
        builder.append(value);
        builder.append(suffix);
        holder.setText(id, builder.toString());
    }

    public static void m(StringBuilder builder, Object value, TextView view) {
        builder.append(value);
        view.setText(builder.toString());
    }

    /**
     * equals is called on the app's own id, so a null userId gives false.
     */
    public static boolean p(String userId) {
        return AppConfig.getInstance().getUserId().equals(userId);
    }
}
