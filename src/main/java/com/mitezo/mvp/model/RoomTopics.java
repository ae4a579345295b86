package com.mitezo.mvp.model;

import java.io.Serializable;

/**
 * One room category tab. It travels to its RoomListFragment as the "bean" argument.
 */
public class RoomTopics implements Serializable {
    public String tagId;
    public String tagName;
    public int tagType;

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagType() {
        return tagType;
    }
}
