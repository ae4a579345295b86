/*
 * Flat record describing one user, made only of public fields with no methods, so numbers default
 * to 0, booleans to false and strings to null.
 */
package com.mitezo.mvp.model;

public class UserFollowBean {
        public int age;
        public String birthday;
        /**
         * createDateTime is a String here, unlike the long used in UserEditInfoBean.
         */
        public String createDateTime;
        public String createDateTimeDistance;
        public int gender;
        public String headPortraitUrl;
        public String id;
        public boolean isEach;
        public boolean isVip;
        public int vipLevel;
        public String nickname;
        public String nicknameColor;
        public String signature;
        public String charmTotal;
        public String wealthTotal;
        public String userId;
        public boolean isCanFollow;
        public String visitPage;
 }
