package com.mitezo.mvp.model.room;

import java.util.List;

/**
 * Ranking page: server time as a string, the current room's index, and the entries.
 */
public class RoomRankingBean {
    public String serverDateTime;
    public int currentRoomIndex;
    public List<RoomRankingListBean> list;
}
