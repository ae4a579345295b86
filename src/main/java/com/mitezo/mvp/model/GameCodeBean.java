/*
 * Pairs a code string with an expiry held as a long; neither field is checked or converted when
 * set.
 */
package com.mitezo.mvp.model;

public class GameCodeBean {
    String code;
    long expireDate;

    public String getCode() {
        return code;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }
}
