/*
 * Public-field record of one coin history entry, with its amount held as a double and its time as
 * a string.
 */
package com.mitezo.mvp.model;

public class CoinHistoryBean {
    public double coin;
    public String createDateTime;
    public String iconUrl;
    public String itemName;
    public String moneyText;
    public int type;
}
