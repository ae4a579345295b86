/*
 * Public-field record of one decoration held by a user, with fields named in upper camel case. The
 * record has no accessors, so callers use the field names as they stand.
 */
package com.mitezo.mvp.model;

public class DecorationsBean {
    /**
     * AnimationType is the only int field; every other field, including ExpireDateTime, is a
     * string.
     */
    public int AnimationType;
    public String AnimationUrl;
    public String DecorationID;
    public String DecorationTypeID;
    public String DecorationTypeName;
    public String ExpireDateTime;
    public String ID;
    public String Name;
    public String UserID;
    public String FontColor;

    /**
     * Lists the fields in a different order from their declaration. Every field except
     * AnimationType is quoted, so a null Name prints as Name='null'.
     */
    @Override
    public String toString() {
        return "DecorationsBean{" +
                "ID='" + ID + '\'' +
                ", DecorationTypeID='" + DecorationTypeID + '\'' +
                ", DecorationTypeName='" + DecorationTypeName + '\'' +
                ", DecorationID='" + DecorationID + '\'' +
                ", Name='" + Name + '\'' +
                ", ExpireDateTime='" + ExpireDateTime + '\'' +
                ", AnimationUrl='" + AnimationUrl + '\'' +
                ", AnimationType=" + AnimationType +
                ", UserID='" + UserID + '\'' +
                ", FontColor='" + FontColor + '\'' +
                '}';
    }
}
