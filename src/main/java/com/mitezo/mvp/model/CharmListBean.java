package com.mitezo.mvp.model;

import java.util.List;

/**
 * One page of a charm or wealth ranking.
 */
public class CharmListBean {
    public List<CharmBean> list;
    public boolean hasNext;
    public String msg;

    public List<CharmBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
