package com.mitezo.mvp.model;

/**
 * One entry of the room management menu: label, icon, tag and switch status (null hides the status).
 */
public class RoomManagerBean {
    private String name;
    private int drawable;
    private String tag;
    private String status;

    public RoomManagerBean(String name, int drawable, String tag, String status) {
        this.name = name;
        this.drawable = drawable;
        this.tag = tag;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTag() {
        return tag;
    }

    public String getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
