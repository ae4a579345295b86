/*
 * A leaf area with only a name and an id, and no children.
 */
package com.mitezo.mvp.model;

public class AreaChildBean {


    public String name;
    public String id;

}
