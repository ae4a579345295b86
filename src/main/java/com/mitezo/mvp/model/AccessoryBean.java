/*
 * One page of mall items, with hasNext telling whether another page follows.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class AccessoryBean {

    public List<MallItemBean> data;
    public boolean hasNext;

}
