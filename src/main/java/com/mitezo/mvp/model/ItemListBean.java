/*
 * Holds a head URL, a name and two boolean flags; the values are set through one of two
 * constructors and can be changed afterwards with the setters.
 */
package com.mitezo.mvp.model;

public class ItemListBean {

    private String headUrl;
    private boolean is;
    private boolean isRoom;
    private String name;

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIs(boolean is) {
        this.is = is;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoom(boolean room) {
        isRoom = room;
    }

    /**
     * There is no no-argument constructor, so every instance must pass headUrl and both flags;
     * this form leaves name null.
     */
    public ItemListBean(String headUrl, boolean is, boolean isRoom) {
        this.headUrl = headUrl;
        this.is = is;
        this.isRoom = isRoom;
    }

    public ItemListBean(String headUrl, boolean is, boolean isRoom, String name) {
        this.headUrl = headUrl;
        this.is = is;
        this.isRoom = isRoom;
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isIs() {
        return is;
    }

    public boolean isRoom() {
        return isRoom;
    }
}
