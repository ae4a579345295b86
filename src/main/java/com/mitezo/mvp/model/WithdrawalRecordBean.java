/*
 * Models one page of withdrawal records: hasNext tells whether more pages follow and data holds
 * the entries. Each DataBean entry carries id, creation time, explanation, and money, coin, status
 * and transfer type as ints. It also holds a TransferInfoBean with the account, real name and
 * WeChat nickname. DataBean is a non-static inner class tied to an enclosing WithdrawalRecordBean,
 * while TransferInfoBean is a static nested class that can stand alone.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;
import java.util.List;

public class WithdrawalRecordBean {

    private boolean hasNext;
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean; it is
     * null until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Static and Serializable, unlike DataBean, so it can be built and serialized without an outer
     * WithdrawalRecordBean.
     */
    public static class TransferInfoBean implements Serializable {

        private String Account;
        private String RealName;
        private String WechatNickname;

        public String getAccount() {
            return Account;
        }

        public String getRealName() {
            return RealName;
        }

        public String getWechatNickname() {
            return WechatNickname;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public void setWechatNickname(String WechatNickname) {
            this.WechatNickname = WechatNickname;
        }
    }

    /**
     * As a non-static inner class, creating one in code needs an outer instance, as in record.new
     * DataBean().
     */
    public class DataBean {

        private String id;
        private String createDateTime;
        private String explain;
        private int money;
        private int coin;
        private int status;
        private int transferType;
        private TransferInfoBean transferInfo;

        public int getCoin() {
            return coin;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public String getExplain() {
            // Never returns null: a missing explanation yields the four-letter text "null", so a
            // display shows that word.
            return explain==null?"null":explain;
        }

        public String getId() {
            return id;
        }

        public int getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public TransferInfoBean getTransferInfo() {
            return transferInfo;
        }

        public int getTransferType() {
            return transferType;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTransferInfo(TransferInfoBean transferInfo) {
            this.transferInfo = transferInfo;
        }

        public void setTransferType(int transferType) {
            this.transferType = transferType;
        }

    }
}
