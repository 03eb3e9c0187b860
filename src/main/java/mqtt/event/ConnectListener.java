/*
 * Callback for a successful connect; MqttService keeps at most one, set by setListener.
 */
package mqtt.event;

import mqtt.client.event.connection.ConnectOperationEvent;

public interface ConnectListener {
    void connectSuccess(final ConnectOperationEvent event);
}
