package com.mitezo.mvp.model.room;

/**
 * A user's manager state in a room. See the listed codes for silentFlags.
 */
public class Info{
    public boolean isBlacklist;
    public int role;
    /**
     * -1 表示允许用户上麦拿礼物
     * 0 表示允许上麦，不能拿礼物
     * 1 表示禁止用户打字发言
     * 2 表示完全禁言，不允许上麦不能拿礼物不能打字，但可以看麦
     * 3 表示封麦出去玩
     * 4 表示坐卡
     */
    public int silentFlags;

}
