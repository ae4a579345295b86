/*
 * One settings entry with function, id, event, image, mini-program, youWan and miteZo strings, a
 * role, a click flag and a drawable resource id.
 */
package com.mitezo.mvp.model;

public class RoomSettingBean {
    public String function;
    public String id;
    public String event;//点击事件
    public String imageUrl;//微信    图片地址
    public String miniProgram;//微信  小程序地址
    public String youWan;//是否拥有有玩接口
    public int role;//角色
    public String miteZo;
    public boolean isClick;
    public int imgDrawable;

    public RoomSettingBean() {
    }

    /**
     * Sets function, event and a drawable id; isClick stays false and all other strings stay null.
     */
    public RoomSettingBean(String function, String event, int imgDrawable) {
        this.imgDrawable = imgDrawable;
        this.function = function;
        this.event = event;
    }

    /**
     * Sets function, event and isClick; imgDrawable stays 0 and all other strings stay null.
     */
    public RoomSettingBean(String function, String event, boolean isClick) {
        this.isClick = isClick;
        this.function = function;
        this.event = event;
    }


}
