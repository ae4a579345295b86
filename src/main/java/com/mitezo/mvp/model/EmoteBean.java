/*
 * Public-field record of one emote and its pack, with an int orderIndex and a long pack type id
 * alongside string ids.
 */
package com.mitezo.mvp.model;

public class EmoteBean {

    public String animationUrl;
    public String imgUrl;
    public int orderIndex;
    public String name;
    public int animationType;
    public String id;
    public long emojiPackTypeID;
    public int status;
    public String emojiPackTypeName;
}
