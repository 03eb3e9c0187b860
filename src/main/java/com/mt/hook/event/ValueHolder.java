/*
 * Immutable wrapper for a single long value fixed at construction.
 */
package com.mt.hook.event;

public class ValueHolder {

    private long value;

    public ValueHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

}
