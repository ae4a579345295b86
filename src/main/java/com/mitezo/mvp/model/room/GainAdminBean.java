/*
 * Holds a role number and a room token behind getters and setters; they stay 0 and null until set.
 */
package com.mitezo.mvp.model.room;

public class GainAdminBean {
    int role;
    String roomToken;

    public int getRole() {
        return role;
    }


    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
