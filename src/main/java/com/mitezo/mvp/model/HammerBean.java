/*
 * Purchase and gift counts with a coin value for one item, as public fields.
 */
package com.mitezo.mvp.model;

public class HammerBean {
    public String purchaseName;
    public long id;
    public String purchaseImage;
    public int purchaseCount;
    public int giveCount;
    public String giveName;
    public boolean isGive;
    public int coin;
}
