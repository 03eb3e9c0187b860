/*
 * Reports the status of a subscribe request under the name op_sub_topic.
 */
package mqtt.client.event.operation;

import mqtt.message.TopicSubscription;

public class SubscribeEvent extends TopicOperationEvent {

    public SubscribeEvent(TopicSubscription[] subscriptions, Status status) {
        super("op_sub_topic", status);
    }
}
