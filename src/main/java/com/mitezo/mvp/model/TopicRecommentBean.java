/*
 * Holds a topic id, its text and left and right background colour strings.
 */
package com.mitezo.mvp.model;

public class TopicRecommentBean {
    public String topicId;
    public String text;
    public String backgroundColorLeft;
    public String backgroundColorRight;
}
