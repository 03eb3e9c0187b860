/*
 * Adds a SUCCESS or FAIL status to an event; each subclass fixes its own name and passes it to
 * BaseEvent.
 */
package mqtt.client.event;

public abstract class OperationEvent extends BaseEvent {
    private final Status status;

    protected OperationEvent(String what, Status status) {
        super(what);
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        SUCCESS, FAIL
    }
}
