/*
 * Result of creating an order: a success flag, the order id, and the coin amounts held as strings.
 */
package com.mitezo.mvp.model;

public class CreateOrderBean {
    public boolean success;
    public String orderId;
    public String deductCoin;
    public String usableCoin;
}
