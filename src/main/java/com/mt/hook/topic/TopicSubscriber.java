/*
 * Subscribes to and unsubscribes from a live room's two topics, keeping each room's subscription
 * array so unsubscribe can send back the same topics. For room 7 and user 42, the topics are
 * "hookl/live/7/bcast" and "hookl/live/7/ucast/42": LiveUnicastTopic receives uid as targetId and
 * roomId as userId. Both use AT_MOST_ONCE. Subscribing again overwrites the stored entry.
 * Exceptions are logged, and an unknown room makes unsubscribe do nothing.
 */
package com.mt.hook.topic;

import mqtt.client.MqttService;
import mqtt.message.QualityOfService;
import mqtt.message.TopicSubscription;

import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.topic.live.LiveBroadcastTopic;
import com.mt.hook.topic.live.LiveUnicastTopic;
import com.mt.hook.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class TopicSubscriber {

    private final static Map<Long, TopicSubscription[]> subscriptions = new HashMap<>();

    public static void subscribe(long roomId) {

        try {

            long uid = UserManager.getInstance().getUser().getUid();
            final TopicSubscription[] topics = new TopicSubscription[2];

            QualityOfService qos;
            topics[0] = new TopicSubscription(new LiveBroadcastTopic(roomId), qos = QualityOfService.AT_MOST_ONCE);
            topics[1] = new TopicSubscription(new LiveUnicastTopic(uid, roomId), qos);

            subscriptions.put(roomId, topics);

            MqttService.getInstance().subscribe(topics);

        }catch (Exception e) {
            LogUtils.log("TopicSubscriber", e.getMessage());
        }

    }

    public static void unsubscribe(long roomId) {

        try {
            TopicSubscription[] topics;
            if ((topics = subscriptions.remove(roomId)) != null)
                MqttService.getInstance().unsubscribe(topics);
        }catch (Exception e) {
            LogUtils.log("TopicSubscriber", e.getMessage());
        }

    }

}
