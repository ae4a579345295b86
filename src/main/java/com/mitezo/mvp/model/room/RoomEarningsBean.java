/*
 * One page of earnings entries plus a hasNext flag. data is null until set, and nothing here keeps
 * hasNext consistent with the list.
 */
package com.mitezo.mvp.model.room;

import java.util.List;

public class RoomEarningsBean {
    List<RoomEarningsListBean> data;
    boolean hasNext;

    public List<RoomEarningsListBean> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<RoomEarningsListBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
