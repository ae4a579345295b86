/*
 * A list of CPListBean entries, together with cpzsDays and the server time.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class CPDataBean {

    public int cpzsDays;
    public long serverDateTime;
    public List<CPListBean> data;

}
