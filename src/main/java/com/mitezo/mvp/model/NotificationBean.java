/*
 * Holds one page of interaction notifications: hasNext says whether a further page exists, and
 * data holds the entries as nested DataBean objects. Each DataBean gathers the moment acted on
 * (ID, image, image type, text), the acting user (ID, nickname, avatar) and the time. It also
 * holds a comment explanation, an int type, and three boolean flags named for deletion of the
 * comment, the moment and the acting user. All fields are private and reached only through the
 * getters and setters.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class NotificationBean {

    /**
     * False by default, so a page built without setHasNext reads as the last one.
     */
    private boolean hasNext;
    /**
     * Null until setData is called; getData then returns that null, not an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Boolean getter with the is prefix, so by JavaBean rules its property name is hasNext.
     */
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
     * Static nested, so entries can be created and kept without an outer NotificationBean.
     */
    public static class DataBean {
        private String momentId;
        private String momentImage;
        /**
         * Stored as a plain int; nothing in this class limits its range.
         */
        private int momentImageType;
        private String momentText;
        private String commentExplain;
        private String starUserHeadPortrait;
        private String starUserId;
        private String starUserNickname;
        private String starDateTime;
        /**
         * A plain int with no range check here; readers branch on its value themselves.
         */
        private int type;
        private boolean commentIsDelete;
        private boolean momentIsDelete;
        private boolean starUserIsDelete;

        public String getCommentExplain() {
            return commentExplain;
        }

        public String getMomentId() {
            return momentId;
        }

        public String getMomentImage() {
            return momentImage;
        }

        public int getMomentImageType() {
            return momentImageType;
        }

        public String getMomentText() {
            return momentText;
        }

        public String getStarDateTime() {
            return starDateTime;
        }

        public String getStarUserHeadPortrait() {
            return starUserHeadPortrait;
        }

        public String getStarUserId() {
            return starUserId;
        }

        public String getStarUserNickname() {
            return starUserNickname;
        }

        public int getType() {
            return type;
        }

        /**
         * The is prefix on an already is-named field gives the property name commentIsDelete; the
         * other two flag getters follow the same pattern.
         */
        public boolean isCommentIsDelete() {
            return commentIsDelete;
        }

        public boolean isMomentIsDelete() {
            return momentIsDelete;
        }

        public boolean isStarUserIsDelete() {
            return starUserIsDelete;
        }

        /**
         * Each setter stores its argument as given, so null strings are kept as null.
         */
        public void setCommentExplain(String commentExplain) {
            this.commentExplain = commentExplain;
        }

        public void setCommentIsDelete(boolean commentIsDelete) {
            this.commentIsDelete = commentIsDelete;
        }

        public void setMomentId(String momentId) {
            this.momentId = momentId;
        }

        public void setMomentImage(String momentImage) {
            this.momentImage = momentImage;
        }

        public void setMomentImageType(int momentImageType) {
            this.momentImageType = momentImageType;
        }

        public void setMomentIsDelete(boolean momentIsDelete) {
            this.momentIsDelete = momentIsDelete;
        }

        public void setMomentText(String momentText) {
            this.momentText = momentText;
        }

        public void setStarDateTime(String starDateTime) {
            this.starDateTime = starDateTime;
        }

        public void setStarUserHeadPortrait(String starUserHeadPortrait) {
            this.starUserHeadPortrait = starUserHeadPortrait;
        }

        public void setStarUserId(String starUserId) {
            this.starUserId = starUserId;
        }

        public void setStarUserIsDelete(boolean starUserIsDelete) {
            this.starUserIsDelete = starUserIsDelete;
        }

        public void setStarUserNickname(String starUserNickname) {
            this.starUserNickname = starUserNickname;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
