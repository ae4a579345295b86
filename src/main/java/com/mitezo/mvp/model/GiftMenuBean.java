package com.mitezo.mvp.model;

import android.graphics.drawable.Drawable;

// 礼物弹窗数据
public class GiftMenuBean {
    public String id;
    public String name;
    /**
     * Price and counts are strings, so parse them before any arithmetic.
     */
    public String coin;// 礼物价格
    /**主播收取的M吗**/
    public String conversionCoin;
    public String imgUrl;// 礼物图片
    public String giftCount;// 礼物数量
    public String giftImgUrl;// 礼物背景图片
    /**
     * A Drawable object, unlike the string fields around it: the app sets it, no answer carries it,
     * so Gson leaves it (transient) rather than reflect into the Drawable class.
     */
    public transient Drawable back;
    public String animationUrl;
}
