/*
 * Holds one page of CompetitionListBean entries and a hasNext flag that defaults to false.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class CompetitionBean {

    public List<CompetitionListBean> data;
    public boolean hasNext;

}
