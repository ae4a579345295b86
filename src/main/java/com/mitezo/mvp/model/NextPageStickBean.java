/*
 * A page that adds the ID of one pinned moment to the items and hasNext inherited from
 * NextPageBean.
 */
package com.mitezo.mvp.model;

public class NextPageStickBean<T> extends NextPageBean<T>{
    public String stickMomentId;
}
