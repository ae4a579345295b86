/*
 * Pairs a gift name with an int sum. The constructor sets both, and the setters can replace either
 * later without any check.
 */
package com.mitezo.mvp.model.room;

public class PopupListBean {
    String giftName;
    int giftSum;

    public PopupListBean(String giftName, int giftSum) {
        this.giftName = giftName;
        this.giftSum = giftSum;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftSum() {
        return giftSum;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftSum(int giftSum) {
        this.giftSum = giftSum;
    }
}
