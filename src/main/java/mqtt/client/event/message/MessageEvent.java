/*
 * Abstract base that keeps a message string alongside the event name each subclass supplies.
 */
package mqtt.client.event.message;

import mqtt.client.event.BaseEvent;

public abstract class MessageEvent extends BaseEvent {
    private final String message;

    protected MessageEvent(String what, String message) {
        super(what);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
