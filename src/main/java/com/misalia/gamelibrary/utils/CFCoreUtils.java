/*
 * Static wrappers over EventBus.getDefault(), so senders and subscribers across the SDK share one
 * process-wide bus.
 */
package com.misalia.gamelibrary.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The game SDK's event bus.
 */
public final class CFCoreUtils {
    public static void send(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Object subscriber) {
        // EventBus throws when one object registers twice, so a repeat call is skipped here.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
