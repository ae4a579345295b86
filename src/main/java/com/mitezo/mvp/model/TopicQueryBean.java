/*
 * Holds publish counts and limits, such as daily and hourly counts, video duration, image, topic
 * and text maxima and a charm deduction, plus a TopicBean list.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class TopicQueryBean {
    public int dailyPublishCount;
    public int hourPublishCount;
    public boolean whetherPublish;
    public int videoDuration;
    public int maxSelectImage;
    public int maxSelectTopic;
    public int maxTextCount;
    public boolean charmNegativePublish;
    public int failDeductCharm;
    public List<TopicBean> topics;
}
