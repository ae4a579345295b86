/*
 * Public fields for one mall entry: id, code, name, description, banner image, status and order
 * index.
 */
package com.mitezo.mvp.model;

public class MallBean {

    public long id;
    public String code;
    public String name;
    public String description;
    public String bannerImage;
    public int status;
    public int orderIndex;

}
