/*
 * Pairs a topic name with a QoS level for subscribe and unsubscribe requests. Equality ignores
 * case in the topic name and compares QoS by number. hashCode folds case the same way, so equal
 * subscriptions hash alike.
 */
package mqtt.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import mqtt.message.topic.TopicName;

public class TopicSubscription {
    private final TopicName topicName;
    private final QualityOfService qos;

    public TopicSubscription(TopicName topicName, QualityOfService qos) {
        this.topicName = topicName;
        this.qos = qos;
    }

    public QualityOfService getQos() {
        return qos;
    }

    public TopicName getTopicName() {
        return topicName;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof TopicSubscription)) {
            return false;
        }
        TopicSubscription that = (TopicSubscription) other;
        return this.topicName.getName().equalsIgnoreCase(that.topicName.getName())
                && this.qos.value == that.qos.value;
    }

    @Override
    public int hashCode() {
        // Hashes the case-folded topic name and the numeric QoS, matching equals.
        String name = topicName.getName();
        int nameHash = 0;
        for (int i = 0; i < name.length(); i++) {
            // Upper- then lower-casing each char maps letters that equalsIgnoreCase treats as
            // equal to one char, e.g. 'A' and 'a' both become 'a'.
            nameHash = 31 * nameHash + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
        }
        // Objects.hash combines the two ints in order into one value.
        return Objects.hash(nameHash, qos.value);
    }

    @NonNull
    @Override
    public String toString() {
        // A name of news with AT_LEASE_ONCE gives "Topic: news, QoS: 1".
        return String.format("Topic: %s, QoS: %d", topicName.getName(), qos.value);
    }
}
