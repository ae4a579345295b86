/*
 * One prize record: the count of an item by name, and its creation time as a long.
 */
package com.mitezo.mvp.model;

public class PrizeRecordBean {
    public int count;
    public String itemName;
    public long createDateTime;

}
