/*
 * Reports the connection state as CONNECTED, DISCONNECTED or CORRUPTED, under the name
 * state_server_connection; EventPublisher has one post method per state.
 */
package mqtt.client.event.connection;

import mqtt.client.event.BaseEvent;

public class ConnectionStateEvent extends BaseEvent {

    private final State state;

    public ConnectionStateEvent(State state) {
        super("state_server_connection");
        this.state = state;
    }

    public State getState() {
        return state;
    }

    public enum State {
        CONNECTED, DISCONNECTED, CORRUPTED
    }
}
