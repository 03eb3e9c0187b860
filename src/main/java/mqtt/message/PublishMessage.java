package mqtt.message;

import mqtt.message.topic.TopicName;

import org.apache.commons.lang3.RandomStringUtils;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Outgoing message paired with an id used to match publish events.
 */
public class PublishMessage {
    private final TopicName topic;
    // A MqttMessage represents the payload of a message sent to or received from an MQTT server.
    private final MqttMessage mqttMessage;
    private final String messageId;

    public PublishMessage(TopicName topic, MqttMessage mqttMessage) {
        // Generates a random 15-character id via RandomStringUtils.randomAlphanumeric(15); uniqueness is not
        // checked.
        this(topic, mqttMessage, RandomStringUtils.randomAlphanumeric(15));
    }

    public MqttMessage getMqttMessage() {
        return mqttMessage;
    }

    public TopicName getTopic() {
        return topic;
    }

    public String getMessageId() {
        return messageId;
    }

    public PublishMessage(TopicName topic, MqttMessage mqttMessage, String messageId) {
        this.topic = topic;
        this.mqttMessage = mqttMessage;
        this.messageId = messageId;
    }
}
