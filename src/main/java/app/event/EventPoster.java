package app.event;

import bus.EventDispatcher;

public final class EventPoster {
    /**
     * Posts any object through the default EventDispatcher instance.
     */
    public static void post(Object event) {
        EventDispatcher.getDefault().post(event);
    }
}
