/*
 * Dispatches topic-detail clicks by action index: 0 closes the screen, 1 toggles following the
 * topic, and any other value opens MomentPublishActivity for this topic. Both topic actions wait
 * until the topic has loaded and do nothing before that.
 */
package com.mitezo.ui.activity;

import com.mitezo.mvp.model.TopicBean;

public final class TopicDetailCallback implements action.ActionCallback {
    public final int action;
    public final TopicDetailActivity activity;

    public TopicDetailCallback(TopicDetailActivity topicDetailActivity, int i) {
        this.action = i;
        this.activity = topicDetailActivity;
    }

    @Override
    public void call(Object obj) {
        int i = this.action;
        TopicDetailActivity topicDetailActivity = this.activity;
        switch (i) {
            case 0:
                topicDetailActivity.finish();
                return;
            case 1:
                if (topicDetailActivity.topic != null) {
                    // The toggle is keyed on topicId, while topic is checked only to confirm it
                    // has loaded.
                    topicDetailActivity.presenter.toggleTopicAttention(topicDetailActivity.topicId);
                    return;
                }
                return;
            default:
                TopicBean topicBean = topicDetailActivity.topic;
                if (topicBean != null) {
                    MomentPublishActivity.start(topicDetailActivity, topicBean);
                    return;
                }
                return;
        }
    }
}
