/*
 * Holds one VIP menu option, with prices as strings, a promotion note and a recommended flag.
 */
package com.mitezo.mvp.model;

public class VipMenuBean {

    public String id ;
    public String name ;
    public String originalPrice ;
    public String currentPrice ;
    public String promotionExplain ;
    public boolean isRecommend ;
}
