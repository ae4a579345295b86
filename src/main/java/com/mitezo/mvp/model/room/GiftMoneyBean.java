/*
 * Pairs a user id with an int gift value through plain getters and setters, with no checks; they
 * default to 0 and null.
 */
package com.mitezo.mvp.model.room;

public class GiftMoneyBean {
    int giftValue;
    String userId;

    public int getGiftValue() {
        return giftValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setGiftValue(int giftValue) {
        this.giftValue = giftValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
