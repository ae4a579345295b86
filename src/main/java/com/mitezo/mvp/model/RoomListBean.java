/*
 * One page of ListBean rooms plus a hasNext flag telling whether more follow.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class RoomListBean {
    /**
     * The fields are public, so the accessors below are optional and direct field access behaves
     * the same.
     */
    public boolean hasNext;
    public List<ListBean> data;
    public List<ListBean> getData() {
        return data;
    }

    public void setData(List<ListBean> data) {
        this.data = data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
