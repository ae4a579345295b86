/*
 * Holds a long id, an account and a real name behind getters and setters that pass values through
 * unchanged.
 */
package com.mitezo.mvp.model;

public class StringBean {

    private long id;
    private String Account;
    private String RealName;


    public String getAccount() {
        return Account;
    }

    public long getId() {
        return id;
    }

    public String getRealName() {
        return RealName;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    /**
     * Builds a debug string with the id bare and the two strings in single quotes, e.g. id 5,
     * Account "x" and a null RealName give StringBean{id=5, Account='x', RealName='null'}.
     */
    @Override
    public String toString() {
        return "StringBean{" +
                "id=" + id +
                ", Account='" + Account + '\'' +
                ", RealName='" + RealName + '\'' +
                '}';
    }
}
