/*
 * Supplies the result hooks that MqttActionHandler calls once a publish, subscribe or unsubscribe
 * has finished. Each failure hook logs an error with its cause, and each success hook logs at info
 * level. Every hook then posts the matching event through EventPublisher with FAIL or SUCCESS
 * status. Hooks run on the caller's thread when the manager returned no token, or on the handler's
 * shared worker pool after the token wait, so event listeners may be called from either thread.
 */
package com.mt.im.mqtt.manager;

import androidx.annotation.Nullable;

import java.util.Arrays;

import mqtt.client.ConnectOptions;
import mqtt.client.event.OperationEvent;
import mqtt.event.DebugLogger;
import mqtt.event.EventPublisher;
import mqtt.message.PublishMessage;
import mqtt.message.TopicSubscription;

/**
 * Processor for mqtt that performs actions, logs their results and posts them as events
 */
public class ActionResultLogger extends MqttActionHandler {

    private static final String TAG2 = "com.mt.im.mqtt.manager.c";


    public ActionResultLogger(MqttManager manager, ConnectOptions config) {
        super(manager, config);
    }

    @Override
    void onPublishFailed(PublishMessage publication, @Nullable Throwable cause) {
        // The payload bytes are turned into text with the platform default charset; cause is null
        // when the manager gave back no token, so the log then carries no exception.
        DebugLogger.error(TAG2, String.format("Publish failed, topic: %s, message: %s", publication.getTopic().getName(), new String(publication.getMqttMessage().getPayload())), cause);
        EventPublisher.postPublish(publication, OperationEvent.Status.FAIL);
    }

    @Override
    void onPublishSucceeded(PublishMessage publication) {
        DebugLogger.info(TAG2, String.format("Publish succeeded, topic: %s, message: %s", publication.getTopic().getName(), new String(publication.getMqttMessage().getPayload())));
        EventPublisher.postPublish(publication, OperationEvent.Status.SUCCESS);
    }


    @Override
    void onSubscribeFailed(TopicSubscription[] subscriptions, @Nullable Throwable cause) {
        // Arrays.toString renders each subscription through its own toString, e.g. two entries x
        // and y give "[x, y]".
        DebugLogger.error(TAG2, String.format("Subscribe failed, topics: %s", Arrays.toString(subscriptions)), cause);
        EventPublisher.postSubscribe(subscriptions, OperationEvent.Status.FAIL);
    }

    @Override
    void onSubscribeSucceeded(TopicSubscription[] subscriptions) {
        DebugLogger.info(TAG2, String.format("Subscribe succeeded, topics: %s", Arrays.toString(subscriptions)));
        EventPublisher.postSubscribe(subscriptions, OperationEvent.Status.SUCCESS);
    }

    @Override
    void onUnsubscribeFailed(TopicSubscription[] subscriptions, @Nullable Throwable cause) {
        DebugLogger.error(TAG2, String.format("Unsubscribe failed, topics: %s", Arrays.toString(subscriptions)), cause);
        EventPublisher.postUnsubscribe(subscriptions, OperationEvent.Status.FAIL);
    }

    @Override
    void onUnsubscribeSucceeded(TopicSubscription[] subscriptions) {
        DebugLogger.info(TAG2, String.format("Unsubscribe succeeded, topics: %s", Arrays.toString(subscriptions)));
        EventPublisher.postUnsubscribe(subscriptions, OperationEvent.Status.SUCCESS);
    }

}
