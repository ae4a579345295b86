/*
 * Holds the invited user's id and the seat index offered.
 */
package com.mitezo.mvp.model;

public class SeatInvitation {

    public String inviteUserId;
    public int seatIndex;
}
