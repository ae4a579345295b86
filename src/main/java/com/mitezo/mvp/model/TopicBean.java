/*
 * Describes one topic: id, text, icon, count strings, introduction and an attention flag. It is
 * Serializable.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;

public class TopicBean implements Serializable {

    public String topicId;
    public String topicText;
    public String topicIcon;
    public String topicMomentsTotal;
    public String topicParticipateUserCount;
    public boolean isAttention;
    public String topicIntroduce;

    /**
     * The only constructor sets just topicText, so every other field keeps its default of null or
     * false.
     */
    public TopicBean(String topicText) {
        this.topicText = topicText;
    }
}
