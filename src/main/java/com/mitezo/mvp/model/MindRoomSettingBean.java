package com.mitezo.mvp.model;

public class MindRoomSettingBean {

    /**
     * id : 3
     * userId : 5
     * hidenStatus : 1
     * hidenStatusText : 开启 用户离开房间时消失
     * guardingHidenStatus : 3
     * guardingHidenText : 开启 用户离开房间时消失
     */

    public int id;
    public String userId;
    /**
     * Boxed Integer, so null means absent and is distinct from 0, which means stay online.
     */
    public Integer hidenStatus;//0：保持在线，1：离开房间时移出房间列表内，2：使用防卫状态
    public String hidenStatusText;//隐身状态文本
    public Integer guardingHidenStatus;
    public String guardingHidenText;
    public boolean isType;

}
