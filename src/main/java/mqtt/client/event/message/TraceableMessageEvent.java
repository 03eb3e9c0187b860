/*
 * Message event that also carries a trace id; MqttService.publish fills it with the outgoing
 * message id and decoded payload.
 */
package mqtt.client.event.message;

public class TraceableMessageEvent extends MessageEvent {
    private final String traceId;

    public TraceableMessageEvent(String traceId, String message) {
        super("msg_traceable_instant_message", message);
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }
}
