/*
 * Chat bubble data with a time value: the bubble file, image, ids, font color and the decorations
 * in use, plus a toString for readable logs.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class BubbleMapBean {

    public long time;
    public String bubbleFile;
    public String imageUrl;
    public String chatBubbleId;
    public String userChatBubbleToken;
    public List<DecorationsBean> MyDecorationsInUse;
    public String fontColor;

    @Override
    public String toString() {
        // String fields are printed in quotes, and the decorations list goes through the list's
        // own toString. Null fields print as null.
        return "BubbleMapBean{" +
                "time=" + time +
                ", bubbleFile='" + bubbleFile + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", chatBubbleId='" + chatBubbleId + '\'' +
                ", userChatBubbleToken='" + userChatBubbleToken + '\'' +
                ", fontColor='" + fontColor + '\'' +
                ", MyDecorationsInUse=" + MyDecorationsInUse +
                '}';
    }
}
