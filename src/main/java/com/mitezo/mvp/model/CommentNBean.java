/*
 * Holds one page of comment entries plus a hasNext flag telling whether another page exists. Both
 * fields are private and reached only through getters and setters. Each nested DataBean describes
 * one comment and the moment it belongs to. It carries three separate deleted flags, one for the
 * comment, one for its author and one for the moment, so a display can handle each case on its
 * own.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class CommentNBean {

    /**
     * Stays null until setData is called. getData returns this same list reference rather than a
     * copy, so changes made through the returned list show up in this object.
     */
    private List<DataBean> data;
    /**
     * Defaults to false, so a page whose flag was never set reads as the last page.
     */
    private boolean hasNext;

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
     * Declared static, so instances can be created without an enclosing CommentNBean object. This
     * is unlike the non-static DataBean in EarningsItemBean.
     */
    public static class DataBean {

        /**
         * The getter and setter for this field keep the same spelling, getCommendId and
         * setCommendId. If the field is renamed, rename all three together so they still match.
         */
        private String commendId;
        private String commentDateTime;
        private String commentExplain;
        private String commentText;
        private String commentUserHeadPortrait;
        private String commentUserId;
        private String commentUserNickname;
        /**
         * A plain int whose values this class never interprets, and it defaults to 0 when unset.
         */
        private int type;
        private String momentImage;
        /**
         * commentIsDelete, commentUserIsDelete and momentIsDelete each default to false and are
         * set independently. For example, a comment can be marked deleted while its moment is not.
         */
        private boolean commentIsDelete;
        private boolean commentUserIsDelete;
        private String momentId;
        private boolean momentIsDelete;
        /**
         * Kept as an int beside the momentImage string; the class ties no meaning to its values,
         * and it defaults to 0.
         */
        private int momentImageType;

        public String getCommendId() {
            return commendId;
        }

        public String getCommentDateTime() {
            return commentDateTime;
        }

        public String getCommentExplain() {
            return commentExplain;
        }

        public String getCommentText() {
            return commentText;
        }

        public String getCommentUserHeadPortrait() {
            return commentUserHeadPortrait;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public String getCommentUserNickname() {
            return commentUserNickname;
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

        public int getType() {
            return type;
        }

        public boolean isCommentIsDelete() {
            return commentIsDelete;
        }

        public boolean isCommentUserIsDelete() {
            return commentUserIsDelete;
        }

        public boolean isMomentIsDelete() {
            return momentIsDelete;
        }

        public void setCommendId(String commendId) {
            this.commendId = commendId;
        }

        public void setCommentDateTime(String commentDateTime) {
            this.commentDateTime = commentDateTime;
        }

        public void setCommentExplain(String commentExplain) {
            this.commentExplain = commentExplain;
        }

        public void setCommentIsDelete(boolean commentIsDelete) {
            this.commentIsDelete = commentIsDelete;
        }

        public void setCommentText(String commentText) {
            this.commentText = commentText;
        }

        public void setCommentUserHeadPortrait(String commentUserHeadPortrait) {
            this.commentUserHeadPortrait = commentUserHeadPortrait;
        }

        public void setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
        }

        public void setCommentUserIsDelete(boolean commentUserIsDelete) {
            this.commentUserIsDelete = commentUserIsDelete;
        }

        public void setCommentUserNickname(String commentUserNickname) {
            this.commentUserNickname = commentUserNickname;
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

        public void setType(int type) {
            this.type = type;
        }
    }
}
