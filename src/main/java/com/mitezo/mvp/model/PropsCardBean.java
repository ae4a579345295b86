package com.mitezo.mvp.model;

public class PropsCardBean {

    /**
     * cardId : 32342
     * cardName : 金色沙漏
     * expiryDateTime : 2021-07-07 18:43:32
     * isNew : true
     * status : 2
     */

    public String cardId;
    public String cardName;
    public String expiryDateTime;
    public boolean isNew;
    /**
     * An int code with three documented values, 0 to 2.
     */
    public int status;//状态 0未领取 1已领取 2已使用
    public String ruleExplain;//规则转为页面上显示的结果 eg:（rules：[{"Name":"PricePositive","Count":2}]） 转换为接收优惠券 5张打折 8张进行8折活动  不足两张 无法解锁


}
