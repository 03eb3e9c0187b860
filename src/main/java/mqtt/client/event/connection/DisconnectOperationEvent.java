/*
 * Reports a disconnect outcome under op_disconnect_server; EventPublisher posts it only with FAIL.
 */
package mqtt.client.event.connection;

import mqtt.client.event.OperationEvent;

public final class DisconnectOperationEvent extends OperationEvent {
    public DisconnectOperationEvent(Status status) {
        super("op_disconnect_server", status);
    }
}
