/*
 * Public-field record of one consumable item: its coin cost, image, name, status and type, with a
 * long id.
 */
package com.mitezo.mvp.model;

public class ConsumableBean {
    public int coin;
    public String description;
    public long id;
    public String imgUrl;
    public String name;
    public int status;
    public int type;
}
