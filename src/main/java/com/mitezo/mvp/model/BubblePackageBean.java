/*
 * A purchase option for a bubble. Every field is a string, including price and isDefault.
 */
package com.mitezo.mvp.model;

public class BubblePackageBean {

    public String id;
    public String price;
    public String isDefault;
    public String expiry;
    public String expiryType;
}
