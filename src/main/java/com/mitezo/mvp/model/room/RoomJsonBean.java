/*
 * Holds a BaseMessageBean, a msgJson string and an int type side by side. Nothing here derives one
 * from another or keeps them consistent, so each must be set separately.
 */
package com.mitezo.mvp.model.room;

public class RoomJsonBean {
    BaseMessageBean msgBean;
    String msgJson;
    int type;

    public BaseMessageBean getMsgBean() {
        return msgBean;
    }

    public String getMsgJson() {
        return msgJson;
    }

    public int getType() {
        return type;
    }

    public void setMsgBean(BaseMessageBean msgBean) {
        this.msgBean = msgBean;
    }

    public void setMsgJson(String msgJson) {
        this.msgJson = msgJson;
    }

    public void setType(int type) {
        this.type = type;
    }
}
