/*
 * Holds a list of MissionArrayBean entries and a total award coin string. Each entry carries
 * display text (title, subtitle, award explanation, button text, icon), an order index, an isStick
 * flag with stickTitle, a show flag, a tag, a status, day and number counters and a completion
 * flag, each behind a getter and setter.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class TaskCenterBean {
    /**
     * Public and read directly, while awardCoinTotal is private behind accessors.
     */
    public List<MissionArrayBean> missionArray;
    private String awardCoinTotal;
    public String getAwardCoinTotal() {
        return awardCoinTotal;
    }
    public void setAwardCoinTotal(String awardCoinTotal) {
        this.awardCoinTotal = awardCoinTotal;
    }
    /**
     * An inner class, not static, so creating one needs an enclosing instance, e.g. center.new
     * MissionArrayBean(), and each entry keeps a reference to that TaskCenterBean.
     * TaskListBean.MissionArrayBean, by contrast, is static.
     */
    public class MissionArrayBean{
        private String missionId;
        private String title;
        private String subtitle;
        /**
         * An int per entry, while the outer awardCoinTotal is a String, so the two cannot be
         * compared without parsing.
         */
        private int awardCoin;
        private int orderIndex;
        private String awardExplain;
        private String buttonText;
        private String icon;
        /**
         * Boolean fields keep the is prefix, while their accessors are isStick/setStick,
         * isShow/setShow and isComplete/setComplete.
         */
        private boolean isStick;
        private String stickTitle;
        private boolean isShow;
        private String tag;
        private int status;
        /**
         * dayTotal and number are plain ints that read 0 until set.
         */
        private int dayTotal;
        private int number;
        private boolean isComplete;

        public String getMissionId() {
            return missionId;
        }

        public void setMissionId(String missionId) {
            this.missionId = missionId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public int getAwardCoin() {
            return awardCoin;
        }

        public void setAwardCoin(int awardCoin) {
            this.awardCoin = awardCoin;
        }

        public int getOrderIndex() {
            return orderIndex;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }

        public String getAwardExplain() {
            return awardExplain;
        }

        public void setAwardExplain(String awardExplain) {
            this.awardExplain = awardExplain;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isStick() {
            return isStick;
        }

        public void setStick(boolean stick) {
            isStick = stick;
        }

        public String getStickTitle() {
            return stickTitle;
        }

        public void setStickTitle(String stickTitle) {
            this.stickTitle = stickTitle;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDayTotal() {
            return dayTotal;
        }

        public void setDayTotal(int dayTotal) {
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public boolean isComplete() {
            return isComplete;
        }

        public void setComplete(boolean complete) {
            isComplete = complete;
        }
    }
}
