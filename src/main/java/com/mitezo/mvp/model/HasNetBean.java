package com.mitezo.mvp.model;

import java.util.List;

/**
 * 与网络有关的实体
 */

public class HasNetBean {
    /**列表数据**/
    public List<MallItemBean> data;

    /**是否有下一页**/
    public boolean hasNext;
}
