/*
 * Outcome of giving a gift: a success flag, the coins deducted and a message.
 */
package com.mitezo.mvp.model;

public class GiveGiftBean {
    public boolean success;
    public int deductCoin;
    public String msg;
}
