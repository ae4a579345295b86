package com.mitezo.mvp.model.room;

/**
 * One decoration owned by a user. ExpireDateTime stays a raw string in the form shown above and is
 * not parsed here.
 */
public class DecorationsBean {

    /**
     * ID : 59396a81-eefb-4966-88cf-f15b75768cd2
     * DecorationID : d87b7527-084a-42aa-8467-bb6768a1883d
     * DecorationTypeID : 0b364c9f-67fb-4813-bc38-3b76ea136d21
     * Name : "
     * AnimationType : 1
     * FontColor :
     * ExpireDateTime : /Date(-62135596800000+0000)/
     * DecorationTypeName : 个人背景
     */

    public String ID;
    public String UserID;
    public String DecorationID;
    public String DecorationTypeID;
    public String Name;
    public int AnimationType;
    public String AnimationUrl;
    public String FontColor;
    public String ExpireDateTime;
    public String DecorationTypeName;
}
