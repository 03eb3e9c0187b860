/*
 * Supplies a topic's name string; TopicSubscription compares and hashes by it.
 */
package mqtt.message.topic;

public interface TopicName {
    String getName();
}
