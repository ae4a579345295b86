/*
 * Holds a success flag, deducted and usable coin ints, and a message.
 */
package com.mitezo.mvp.model.room;

public class RoomGiftBean {


    public boolean success;
    public int deductCoin;
    public int usableCoin;
    public String msg;
}
