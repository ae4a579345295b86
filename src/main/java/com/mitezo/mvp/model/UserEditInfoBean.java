/*
 * Holds a user's editable profile as public fields, plus one private nested set of award
 * explanations. Profile values mix plain strings and numbers with StateBean wrappers, a
 * PicturesBean, JobTagBean lists and an EditTimeInfoBean. The nested informationAwardExplain
 * groups ten per-item objects, and each one carries annotation text, an int coin amount and
 * explanation text. No method computes anything: data moves in and out only by direct field access
 * or plain getters and setters. Every nested type is a non-static inner class, so building the
 * tree takes outer.new informationAwardExplain() and then explain.new cityBean() and so on.
 */
package com.mitezo.mvp.model;

import java.util.List;

/**
 * Profile fields are public and mutable and are never validated; only the award explanation is
 * private, and outside code reaches it through its accessors.
 */
public class UserEditInfoBean {

    public String userId;
    public long createDateTime;
    /**
     * The portrait, nickname, signature and voice are wrapped in StateBean rather than stored as
     * plain strings, so callers must go through that type's members to use them.
     */
    public StateBean headPortraitUrl;

    public PicturesBean pictures;
    /**
     * progress is a bare int with no bounds check, and it reads 0 until it is assigned.
     */
    public int progress;
    public StateBean nickname;
    /**
     * gender is stored as an int code; this class gives its values no meaning and leaves it at 0
     * by default.
     */
    public int gender;
    /**
     * birthday stays a String; nothing here parses it or checks its format, so any date conversion
     * happens in callers.
     */
    public String birthday;
    /**
     * occupationId and occupationText are separate fields, and nothing keeps them consistent;
     * setting one leaves the other unchanged.
     */
    public String occupationId;
    public String occupationText;
    /**
     * city, province and area are independent strings, and each is null until assigned.
     */
    public String city;
    public String province;
    public String area;
    public boolean isAuthentication;
    /**
     * Both tag lists start as null, not empty, so iterating them without a null check throws
     * NullPointerException.
     */
    public List<JobTagBean> tags;
    public List<JobTagBean> hobbys;
    public StateBean signature;
    public StateBean voice;
    public EditTimeInfoBean informationEditTimeInfo;


    /**
     * Only this field is private, so outside code reaches it through the accessors below, whose
     * names add an s to the field name.
     */
    private UserEditInfoBean.informationAwardExplain informationAwardExplain;


    /**
     * Returns the stored reference itself, or null if the setter was never called.
     */
    public informationAwardExplain getInformationAwardExplains() {
        return informationAwardExplain;
    }


    /**
     * Stores the given reference as is, so later changes to that object show through this bean;
     * passing null clears it.
     */
    public void setInformationAwardExplains(informationAwardExplain informationAwardExplain) {
        this.informationAwardExplain = informationAwardExplain;
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to the UserEditInfoBean
     * that created it and must be built as outer.new informationAwardExplain().
     */
    public class informationAwardExplain {

        /**
         * Each of the ten entries has its own type even though all share the same three fields, so
         * an object of one type cannot be stored in another entry's slot.
         */
        private UserEditInfoBean.informationAwardExplain.picturesBean pictures;
        private UserEditInfoBean.informationAwardExplain.nicknameBean nickname;
        private UserEditInfoBean.informationAwardExplain.genderBean gender;
        private UserEditInfoBean.informationAwardExplain.birthdayBean birthday;
        private UserEditInfoBean.informationAwardExplain.tagsBean tags;
        private UserEditInfoBean.informationAwardExplain.hobbysBean hobbys;
        private UserEditInfoBean.informationAwardExplain.signatureBean signature;
        private UserEditInfoBean.informationAwardExplain.occupationBean occupation;
        private UserEditInfoBean.informationAwardExplain.cityBean city;
        private UserEditInfoBean.informationAwardExplain.headPortraitBean headPortrait;

        /**
         * The getters hand back the stored objects directly and return null for any entry that was
         * never set.
         */
        public UserEditInfoBean.informationAwardExplain.picturesBean getPictures() {
            return pictures;
        }

        public UserEditInfoBean.informationAwardExplain.nicknameBean getNickname() {
            return nickname;
        }

        public UserEditInfoBean.informationAwardExplain.genderBean getGender() {
            return gender;
        }

        public UserEditInfoBean.informationAwardExplain.birthdayBean getBirthday() {
            return birthday;
        }

        public UserEditInfoBean.informationAwardExplain.tagsBean getTags() {
            return tags;
        }

        public UserEditInfoBean.informationAwardExplain.hobbysBean getHobbys() {
            return hobbys;
        }

        public UserEditInfoBean.informationAwardExplain.signatureBean getSignature() {
            return signature;
        }

        public UserEditInfoBean.informationAwardExplain.occupationBean getOccupation() {
            return occupation;
        }

        public UserEditInfoBean.informationAwardExplain.cityBean getCity() {
            return city;
        }

        public UserEditInfoBean.informationAwardExplain.headPortraitBean getHeadPortrait() {
            return headPortrait;
        }

        /**
         * Each setter overwrites one entry and leaves the others untouched, so a partly filled
         * explanation is possible.
         */
        public void setPictures(UserEditInfoBean.informationAwardExplain.picturesBean pictures) {
            this.pictures = pictures;
        }

        public void setNickname(UserEditInfoBean.informationAwardExplain.nicknameBean nickname) {
            this.nickname = nickname;
        }

        public void setGender(UserEditInfoBean.informationAwardExplain.genderBean gender) {
            this.gender = gender;
        }

        public void setBirthday(UserEditInfoBean.informationAwardExplain.birthdayBean birthday) {
            this.birthday = birthday;
        }

        public void setTags(UserEditInfoBean.informationAwardExplain.tagsBean tags) {
            this.tags = tags;
        }

        public void setHobbys(UserEditInfoBean.informationAwardExplain.hobbysBean hobbys) {
            this.hobbys = hobbys;
        }

        public void setSignature(UserEditInfoBean.informationAwardExplain.signatureBean signature) {
            this.signature = signature;
        }

        public void setOccupation(UserEditInfoBean.informationAwardExplain.occupationBean occupation) {
            this.occupation = occupation;
        }

        public void setCity(UserEditInfoBean.informationAwardExplain.cityBean city) {
            this.city = city;
        }

        public void setHeadPortrait(UserEditInfoBean.informationAwardExplain.headPortraitBean headPortrait) {
            this.headPortrait = headPortrait;
        }

        /**
         * Like the other nine entry classes, this is an inner class of informationAwardExplain, so
         * it needs an instance of that class to construct: explain.new headPortraitBean().
         */
        public class headPortraitBean {
            private String annotation;
            /**
             * awardCoin is an int that defaults to 0 and is never range-checked, so negative
             * values pass through unchanged.
             */
            private int awardCoin;
            private String awardExplain;

            public String getAnnotation() {
                return annotation;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public String getAwardExplain() {
                return awardExplain;
            }


            public void setAnnotation(String annotation) {
                this.annotation = annotation;
            }

            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public void setAwardExplain(String awardExplain) {
                this.awardExplain = awardExplain;
            }
        }

        /**
         * This has the same three-field shape as headPortraitBean, but the classes share no code,
         * so a change to one entry class must be repeated in each of the others.
         */
        public class cityBean {
            private String annotation;
            private int awardCoin;
            private String awardExplain;

            public String getAnnotation() {
                return annotation;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public String getAwardExplain() {
                return awardExplain;
            }

            public void setAnnotation(String annotation) {
                this.annotation = annotation;
            }

            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public void setAwardExplain(String awardExplain) {
                this.awardExplain = awardExplain;
            }
        }

        public class occupationBean {
            private String annotation;
            private int awardCoin;
            private String awardExplain;

            public String getAnnotation() {
                return annotation;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public String getAwardExplain() {
                return awardExplain;
            }

            public void setAnnotation(String annotation) {
                this.annotation = annotation;
            }

            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public void setAwardExplain(String awardExplain) {
                this.awardExplain = awardExplain;
            }
        }

        public class signatureBean {
            private String annotation;
            private int awardCoin;
            private String awardExplain;

            public String getAnnotation() {
                return annotation;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public String getAwardExplain() {
                return awardExplain;
            }

            public void setAnnotation(String annotation) {
                this.annotation = annotation;
            }

            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public void setAwardExplain(String awardExplain) {
                this.awardExplain = awardExplain;
            }
        }

        public class hobbysBean {
            private String annotation;
            private int awardCoin;
            private String awardExplain;

            public String getAnnotation() {
                return annotation;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public String getAwardExplain() {
                return awardExplain;
            }

            public void setAnnotation(String annotation) {
                this.annotation = annotation;
            }

            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public void setAwardExplain(String awardExplain) {
                this.awardExplain = awardExplain;
            }
        }

        public class tagsBean {
            private String annotation;
            private int awardCoin;
            private String awardExplain;

            public String getAnnotation() {
                return annotation;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public String getAwardExplain() {
                return awardExplain;
            }

            public void setAnnotation(String annotation) {
                this.annotation = annotation;
            }

            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public void setAwardExplain(String awardExplain) {
                this.awardExplain = awardExplain;
            }
        }

        public class birthdayBean {
            private String annotation;
            private int awardCoin;
            private String awardExplain;

            public String getAnnotation() {
                return annotation;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public String getAwardExplain() {
                return awardExplain;
            }

            public void setAnnotation(String annotation) {
                this.annotation = annotation;
            }

            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public void setAwardExplain(String awardExplain) {
                this.awardExplain = awardExplain;
            }
        }

        public class genderBean {
            private String annotation;
            private int awardCoin;
            private String awardExplain;

            public String getAnnotation() {
                return annotation;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public String getAwardExplain() {
                return awardExplain;
            }

            public void setAnnotation(String annotation) {
                this.annotation = annotation;
            }

            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public void setAwardExplain(String awardExplain) {
                this.awardExplain = awardExplain;
            }
        }

        public class nicknameBean {
            private String annotation;
            private int awardCoin;
            private String awardExplain;

            public String getAnnotation() {
                return annotation;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public String getAwardExplain() {
                return awardExplain;
            }

            public void setAnnotation(String annotation) {
                this.annotation = annotation;
            }

            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public void setAwardExplain(String awardExplain) {
                this.awardExplain = awardExplain;
            }
        }

        /**
         * This is separate from the outer PicturesBean type used by the pictures field and differs
         * from it only in the case of its first letter; this one carries only award text and
         * coins.
         */
        public class picturesBean {
            private String annotation;
            private int awardCoin;
            private String awardExplain;

            public String getAnnotation() {
                return annotation;
            }

            public int getAwardCoin() {
                return awardCoin;
            }

            public String getAwardExplain() {
                return awardExplain;
            }

            public void setAnnotation(String annotation) {
                this.annotation = annotation;
            }

            /**
             * Stores the coin amount as given, and getAwardCoin returns that same int without
             * conversion.
             */
            public void setAwardCoin(int awardCoin) {
                this.awardCoin = awardCoin;
            }

            public void setAwardExplain(String awardExplain) {
                this.awardExplain = awardExplain;
            }
        }
    }
}
