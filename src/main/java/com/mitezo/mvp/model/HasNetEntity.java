/*
 * Generic page of results holding a list, a note and a next-page flag.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class HasNetEntity<T>{
    /**列表数据**/
    public List<T> data;

    /**补充信息**/
    public String note;

    /**是否有下一页**/
    public boolean hasNext;

    public boolean isShowRoomOrder;
}
