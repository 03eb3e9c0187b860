/*
 * Reports a publish outcome with its message id, the same id MqttService.publish returned.
 */
package mqtt.client.event.operation;

public class PublishEvent extends TopicOperationEvent {
    private final String messageId;

    public PublishEvent(String messageId, Status status) {
        super("op_publish", status);
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }
}
