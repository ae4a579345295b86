/*
 * A named area with an id and a list of child areas.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class AreaBean {


    public List<AreaChildBean> children;
    public String name;
    public String id;
}
