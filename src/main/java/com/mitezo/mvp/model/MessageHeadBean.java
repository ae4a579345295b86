/*
 * Pairs a display name with an int named url and an unread count, all set by the constructor. It
 * can also carry an optional ConversationInfo from the chat UI kit. That conversation starts null
 * and is attached afterwards through its setter.
 */
package com.mitezo.mvp.model;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class MessageHeadBean {

    private String name;
    /**
     * An int despite its name, so it holds a number, not address text.
     */
    private int url;
    private int unRead;
    private ConversationInfo mConversationInfo;


    public String getName() {
        return name;
    }

    public int getUnRead() {
        return unRead;
    }

    public int getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public void setUrl(int url) {
        this.url = url;
    }

    public MessageHeadBean(String name, int url, int unRead) {
        this.name = name;
        this.url = url;
        this.unRead = unRead;
    }

    public ConversationInfo getmConversationInfo() {
        return mConversationInfo;
    }

    /**
     * Replaces any earlier conversation; passing null detaches it again.
     */
    public void setmConversationInfo(ConversationInfo conversationInfo) {
        mConversationInfo = conversationInfo;
    }
}
