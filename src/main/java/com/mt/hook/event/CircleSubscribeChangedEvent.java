/*
 * Event type without fields, built through a constructor taking a boolean.
 */
package com.mt.hook.event;

public class CircleSubscribeChangedEvent {

    public CircleSubscribeChangedEvent(boolean changeSubscribe) {
    }
}
