/*
 * Event that wraps one TopicBean reference, stored as given.
 */
package app.event;

import com.mitezo.mvp.model.TopicBean;

public final class TopicEvent {
    public final TopicBean topic;

    public TopicEvent(TopicBean topic) {
        this.topic = topic;
    }
}
