/*
 * Wraps one GiftMessageBean, which is given at construction and can be replaced through the
 * setter; there is no no-argument constructor.
 */
package com.mitezo.mvp.model.room;

public class RoomTimeBean {
    GiftMessageBean giftMessageBean;

    public RoomTimeBean(GiftMessageBean giftMessageBean) {
        this.giftMessageBean = giftMessageBean;
    }

    public GiftMessageBean getGiftMessageBean() {
        return giftMessageBean;
    }

    public void setGiftMessageBean(GiftMessageBean giftMessageBean) {
        this.giftMessageBean = giftMessageBean;
    }
}
