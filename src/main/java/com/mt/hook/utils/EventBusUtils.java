/*
 * Static wrappers over the default greenrobot EventBus, so every method here works on one shared
 * bus; postMessage wraps a string key and an optional payload in a KeyValue event.
 */
package com.mt.hook.utils;

import com.mt.hook.event.KeyValue;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postMessage(String msg) {
        // Subscribers see a KeyValue whose payload is null.
        postMessage(msg, null);
    }

    public static void postMessage(String msg, Object param) {
        KeyValue rxEventKeyValue = new KeyValue(msg, param);
        EventBus.getDefault().post(rxEventKeyValue);
    }

    public static void postSticky(Object object) {
        EventBus.getDefault().postSticky(object);
    }

    public static void register(Object object) {
        EventBus.getDefault().register(object);
    }

    /**
     * Removes sticky events of all types from the default bus.
     */
    public static void clearStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static void unregister(Object object) {
        EventBus.getDefault().unregister(object);
    }
}
