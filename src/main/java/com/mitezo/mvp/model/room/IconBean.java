package com.mitezo.mvp.model.room;

/**
 * A small round avatar in a room's icon row.
 */
public class IconBean {
    public String userId;
    public String url;

    public IconBean(String userId, String url) {
        this.userId = userId;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
