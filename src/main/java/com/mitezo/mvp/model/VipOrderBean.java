/*
 * Holds one VIP order record: id, name, creation time and days, all strings.
 */
package com.mitezo.mvp.model;

public class VipOrderBean {

    public String id ;
    public String name ;
    public String createDateTime ;
    public String days;
}
