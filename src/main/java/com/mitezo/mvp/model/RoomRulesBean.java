/*
 * One rule row with a name, a double probability and an int gift price; the only constructor sets
 * all three.
 */
package com.mitezo.mvp.model;

public class RoomRulesBean {
    public String name;
    public double probability;
    public int giftPrice;

    public RoomRulesBean(String name, double probability, int giftPrice) {
        this.name = name;
        this.probability = probability;
        this.giftPrice = giftPrice;
    }
}
