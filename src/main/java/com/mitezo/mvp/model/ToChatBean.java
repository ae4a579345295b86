/*
 * Holds an ok flag, a message, a deducted coin count and a notSufficientFunds flag returned
 * together.
 */
package com.mitezo.mvp.model;

/**
 * 类说明：私信
 */

public class ToChatBean {

    public boolean ok;
    public String msg;
    public int deductCoin;
    public boolean notSufficientFunds;

}
