/*
 * Identity data, a card number and a name, plus a contract URL.
 */
package com.mitezo.mvp.model;

public class AuthDataBean {

    public String cardNumber;
    public String name;
    public String contractUrl;//合同地址
}
