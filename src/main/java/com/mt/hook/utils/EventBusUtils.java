package com.mt.hook.utils;

import com.mt.hook.event.KeyValue;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps the default EventBus instance so callers need not reference it directly.
 */
public class EventBusUtils {
    public static void post(Object event) {
        EventBus.getDefault().k(event);
    }

    public static void postMessage(String msg) {
        postMessage(msg, null);
    }

    /**
     * Message events are wrapped in KeyValue; param may be null.
     */
    public static void postMessage(String msg, Object param) {
        KeyValue rxEventKeyValue = new KeyValue(msg, param);
        EventBus.getDefault().k(rxEventKeyValue);
    }

    public static void register(Object object) {
        EventBus.getDefault().n(object);
    }

    public static void unregister(Object object) {
        EventBus.getDefault().p(object);
    }

    public static void clearStickyEvents() {
        EventBus.getDefault().q();
    }

    public static void removeStickyEvent(Object event) {
        EventBus.getDefault().s(event);
    }
}
