/*
 * Pairs a room ID with one boolean named is, both set by the constructor. The fields are
 * package-private; getters and setters also expose them, and isIs reads the flag.
 */
package com.mitezo.mvp.model;

public class QueueBean {

    String roomId;
    boolean is;

    public QueueBean(String roomId, boolean is) {
        this.roomId = roomId;
        this.is = is;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
