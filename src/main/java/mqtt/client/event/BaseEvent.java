/*
 * Abstract base for the event types; the constructor takes a name but stores nothing.
 */
package mqtt.client.event;

public abstract class BaseEvent {
    protected BaseEvent(String event) {
    }
}
