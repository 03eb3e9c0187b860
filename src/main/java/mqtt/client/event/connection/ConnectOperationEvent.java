/*
 * Reports the outcome of a connect attempt under the name op_connect_server; EventPublisher builds
 * it for fetch failures, connect errors and successes.
 */
package mqtt.client.event.connection;

import mqtt.client.event.OperationEvent;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class ConnectOperationEvent extends OperationEvent {

    public ConnectOperationEvent(Status status, boolean reconnect) {
        super("op_connect_server", status);
    }

    public ConnectOperationEvent(Status status) {
        super("op_connect_server", status);
    }

    public void setException(MqttException throwable) {
    }
}
