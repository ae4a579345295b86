/*
 * One page of greeting-list users, with hasNext and nextPageTag for fetching the next page. The
 * paging fields are private with accessors, while freeTime, isVip, type and a second list,
 * userList, are public.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class AccostListBean {

    private List<AccostBean> data;
    private boolean hasNext;
    private String nextPageTag;

    public List<AccostBean> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public String getNextPageTag() {
        return nextPageTag;
    }

    public void setData(List<AccostBean> data) {
        this.data = data;
    }

    /**
     * A boxed Integer, so it stays null when never set, unlike the primitive fields.
     */
    public Integer freeTime;
    public boolean isVip;
    public int type;
    public List<AccostBean> userList;

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setNextPageTag(String nextPageTag) {
        this.nextPageTag = nextPageTag;
    }

}
