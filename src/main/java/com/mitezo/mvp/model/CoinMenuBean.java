/*
 * Public-field record of one coin purchase option, in which every amount, including coin and
 * price, is held as a string.
 */
package com.mitezo.mvp.model;

public class CoinMenuBean {
    public String coin;
    public String id;
    public boolean hasSaleExplain;
    public String money;
    public String saleExplain;
    public String price;
    public String iosMoney;
}
