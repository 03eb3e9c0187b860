/*
 * The package-private constructor limits subclasses to this package.
 */
package mqtt.client.event.operation;

import mqtt.client.event.OperationEvent;

public abstract class TopicOperationEvent extends OperationEvent {

    TopicOperationEvent(String what, Status status) {
        super(what, status);
    }
}
