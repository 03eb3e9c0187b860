/*
 * Pairs a string key with an untyped value, both fixed at construction; callers must cast
 * getValue() themselves.
 */
package com.mt.hook.event;

public class KeyValue {

    private String key;
    private Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

}
