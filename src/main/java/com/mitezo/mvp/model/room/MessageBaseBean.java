/*
 * Pairs a message id and an int type with a BaseMessageBean payload, which is reached only through
 * its getter and setter. The constants name the type codes 0, 1, 2, 4 to 8 and 30; there is no
 * constant for 3.
 */
package com.mitezo.mvp.model.room;

public class MessageBaseBean {
    //0，进入、离开房间消息
    public static final int TIPS = 0;
    //1，文本消息
    public static final int TEXT = 1;
    //2，礼物消息
    public static final int GIFT = 2;
    //4，在线人数变化
    public static final int ONLINE = 4;
    //5，上麦 K麦
    public static final int ON_UP = 5;
    //6，上下麦
    public static final int ON_ADMIN = 6;
    //7，掷骰子
    public static final int DICE = 7;
    //8，表情
    public static final int EMOTE = 8;
    //30，房间变更通知
    public static final int NOTICE = 30;

    public String messageId;
    public int type;
    BaseMessageBean baseMessageBean;

    public BaseMessageBean getBaseMessageBean() {
        return baseMessageBean;
    }

    public void setBaseMessageBean(BaseMessageBean baseMessageBean) {
        this.baseMessageBean = baseMessageBean;
    }
}
