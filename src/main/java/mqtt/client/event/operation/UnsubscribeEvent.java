/*
 * Reports the status of an unsubscribe request under the name op_unsub_topic.
 */
package mqtt.client.event.operation;

import mqtt.message.TopicSubscription;

public class UnsubscribeEvent extends TopicOperationEvent {

    public UnsubscribeEvent(TopicSubscription[] subscriptions, Status status) {
        super("op_unsub_topic", status);
    }
}
