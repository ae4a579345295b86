package com.mitezo.mvp.model;

/**
 * A bound Alipay account: its id, account name and the holder's real name.
 */
public class WithdrawalZfbBean {

    private String id;
    private String account;
    private String realName;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getRealName() {
        return realName;
    }
}
