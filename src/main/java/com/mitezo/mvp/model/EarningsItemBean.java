/*
 * Holds one page of earnings entries and a hasNext flag. Each entry is a DataBean carrying an
 * order id, two int type codes, a name, an explanation, a coin amount and a time string. Every
 * field is private and reached only through getters and setters.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class EarningsItemBean {

    private boolean hasNext;
    /**
     * Null until setData runs. getData hands back this same list reference, not a copy.
     */
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so every instance belongs to an enclosing EarningsItemBean. Its
     * implicit constructor takes that outer object, so it has no true no-argument constructor, and
     * outside code creates it with outer.new DataBean().
     */
    public class DataBean {

        private String skillOrderId;
        /**
         * skillOrderType and type are separate ints, and this class fixes no set of values for
         * either one.
         */
        private int skillOrderType;
        private int type;
        private String itemName;
        private String explain;
        /**
         * Whole coins as an int, unlike the double coin in CoinHistoryBean.
         */
        private int coin;
        private String createDateTime;

        public String getSkillOrderId() {
            return skillOrderId;
        }

        public void setSkillOrderId(String skillOrderId) {
            this.skillOrderId = skillOrderId;
        }

        public int getSkillOrderType() {
            return skillOrderType;
        }

        public void setSkillOrderType(int skillOrderType) {
            this.skillOrderType = skillOrderType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }
    }
}
