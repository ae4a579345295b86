/*
 * Holds one scrolling room item. It has an image URL and name, a room id, a gift URL and name, a
 * closedName and closedUrl pair, a privacy flag and a number. Its package-private fields are read
 * and written through getter and setter pairs. No constructor is declared, so a new instance
 * starts with null strings, false and 0.
 */
package com.mitezo.mvp.model;

public class RoomScrollingBean {
    String meUrl;
    String name;
    String roomId;
    String giftUrl;
    String giftName;
    String closedName;
    String closedUrl;
    /**
     * The accessors are isPrivate and setPrivate, so bean-style tools see a property named
     * private, not isPrivate.
     */
    boolean isPrivate;
    /**
     * number is an int, so it reads 0 until setNumber runs.
     */
    int number;

    public String getClosedName() {
        return closedName;
    }

    public String getClosedUrl() {
        return closedUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getMeUrl() {
        return meUrl;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setClosedName(String closedName) {
        this.closedName = closedName;
    }

    public void setClosedUrl(String closedUrl) {
        this.closedUrl = closedUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setMeUrl(String meUrl) {
        this.meUrl = meUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
