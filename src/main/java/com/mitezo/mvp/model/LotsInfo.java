/*
 * Public fields for one entry: ids, name, description, type, coin and image.
 */
package com.mitezo.mvp.model;

public class LotsInfo {

    public long id;
    public String name;
    public String description;
    public int type;
    public long consumableID;
    public int coin;
    public String imgUrl;
}
