package com.mitezo.mvp.model;

public class MoneyItemBean {

    /**
     * id : 1
     * coin : 28080
     * days : 365
     * decorationID : 9223372036854775807
     * isDefaultPrice : true
     */

    public String id;
    public int coin;//价格
    public int days;//天数
    /**
     * long because values such as 9223372036854775807 exceed int range.
     */
    public long decorationID;//装饰ID 0为不套装饰
    public boolean isDefaultPrice;//是否默认价格 显示小星星
}
