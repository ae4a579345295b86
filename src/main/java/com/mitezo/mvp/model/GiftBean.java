/*
 * Serializable result of a gift action; msg is an untyped Object.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;

public class GiftBean implements Serializable {
    public boolean success;
    public Object  msg;
    public int deductCoin;
}
