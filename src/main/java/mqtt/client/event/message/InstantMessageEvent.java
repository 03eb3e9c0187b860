/*
 * Message event named msg_instant_message, built by EventPublisher.postInstantMessage.
 */
package mqtt.client.event.message;

public class InstantMessageEvent extends MessageEvent {

    public InstantMessageEvent(String message) {
        super("msg_instant_message", message);
    }
}
