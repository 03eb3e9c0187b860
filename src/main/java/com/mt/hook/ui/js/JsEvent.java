/*
 * Gson model of an event from a web page: a type name plus named values.
 */
package com.mt.hook.ui.js;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class JsEvent {

    @SerializedName("eventType")
    private String eventType;

    @SerializedName("eventValues")
    private Map<String, Object> eventValues;

    public String getEventType() {
        return eventType;
    }

    public Map<String, Object> getEventValues() {
        // A missing map yields a new empty map on each call, so writes to it are not kept.
        if (eventValues == null) {
            return new HashMap<>();
        }
        return eventValues;
    }
}
