/*
 * A list item for binding pages. Its view type comes from itemType and is compared against ZF_TYPE
 * or WX_TYPE. The item can hold a ZFBBean with an account and a hint, or a WxBean with a phone, a
 * hint and a url. No constructor or setter fills itemType, zfbBean or wxBean, so they keep their
 * defaults, 0 and null, unless set by outside means such as field reflection.
 */
package com.mitezo.mvp.model;

import entity.ItemType;

public class BindingBean implements ItemType {
    public static final int ZF_TYPE = 1;
    public static final int WX_TYPE = 2;

    /**
     * getItemType returns this field. Its default of 0 matches neither ZF_TYPE nor WX_TYPE.
     */
    private int itemType;
    private ZFBBean zfbBean;
    private WxBean wxBean;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * An inner, non-static class, so creating one needs an enclosing BindingBean, as in outer.new
     * ZFBBean(account, hint).
     */
    public class ZFBBean {
        private String account;
        private String accountHint;


        public ZFBBean(String account, String accountHint) {
            this.account = account;
            this.accountHint = accountHint;
        }

        public String getAccount() {
            return account;
        }

        public String getAccountHint() {
            return accountHint;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccountHint(String accountHint) {
            this.accountHint = accountHint;
        }
    }

    /**
     * Also non-static, so it is built as outer.new WxBean(phone, hint, url) and keeps a reference
     * to its BindingBean.
     */
    public class WxBean {
        private String phone;
        private String phoneHint;
        private String url;

        public WxBean(String phone, String phoneHint, String url) {
            this.phone = phone;
            this.phoneHint = phoneHint;
            this.url = url;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoneHint() {
            return phoneHint;
        }

        public String getUrl() {
            return url;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoneHint(String phoneHint) {
            this.phoneHint = phoneHint;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
