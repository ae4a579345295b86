package app.event;

import org.greenrobot.eventbus.EventBus;

public final class EventPoster {
    /**
     * Posts any object through the default EventBus instance.
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
