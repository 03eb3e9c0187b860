/*
 * Runs publish, subscribe and unsubscribe requests through MqttManager and turns their outcome
 * into abstract success or failure hooks for a subclass. Each request first asks the manager for a
 * token. An absent token fails at once on the caller's thread with a null cause. Otherwise a task
 * on a static pool of four threads, shared by all handlers, waits for the token up to the config's
 * connection timeout and then calls the matching hook. Exceptions the manager throws, such as for
 * an uninitialised client, reach the caller unchanged.
 */
package com.mt.im.mqtt.manager;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mqtt.client.ConnectOptions;
import mqtt.event.DebugLogger;
import mqtt.message.PublishMessage;
import mqtt.message.TopicSubscription;
import org.eclipse.paho.client.mqttv3.IMqttToken;

abstract class MqttActionHandler {
    private static final String TAG = "com.mt.im.mqtt.manager.f";
    protected final MqttManager manager;
    private final ConnectOptions config;
    /**
     * Static, so every handler instance shares these four threads; at most four token waits run at
     * once and later tasks queue.
     */
    private static final ExecutorService workerPool = Executors.newFixedThreadPool(4);

    MqttActionHandler(MqttManager mqttManager, ConnectOptions options) {
        if (mqttManager == null) {
            throw new IllegalArgumentException("MQTT manager cannot be null");
        }

        this.manager = mqttManager;
        this.config = options;
    }


    public void publish(final PublishMessage publication) {
        Optional<IMqttToken> tokenOptional = manager.publish(publication);
        if (!tokenOptional.isPresent()) {
            onPublishFailed(publication, null);
        } else {
            IMqttToken token = tokenOptional.get();
            // The wait reads this timeout as milliseconds, e.g. 30000 waits up to 30 seconds.
            workerPool.submit(new PublishTask(this, token, config.getConnectionTimeout(), publication));
        }
    }

    public void subscribe(final TopicSubscription[] subscriptions) {
        Optional<IMqttToken> tokenOptional = manager.subscribe(subscriptions);
        if (!tokenOptional.isPresent()) {
            onSubscribeFailed(subscriptions, null);
        } else {
            IMqttToken token = tokenOptional.get();
            workerPool.submit(new SubscribeTask(this, token, config.getConnectionTimeout(), subscriptions));
        }

    }

    public void unsubscribe(final TopicSubscription[] subscriptions) {
        Optional<IMqttToken> tokenOptional = manager.unsubscribe(subscriptions);
        if (!tokenOptional.isPresent()) {
            onUnsubscribeFailed(subscriptions, null);
        } else {
            IMqttToken token = tokenOptional.get();
            workerPool.submit(new UnsubscribeTask(this, token, config.getConnectionTimeout(), subscriptions));
        }
    }

    /**
     * Unsubscribes all currently active subscriptions; the first step of a disconnect.
     */
    public void disconnect() {
        TopicSubscription[] subscriptions = manager.getSubscriptions();
        // With nothing recorded the method returns without calling any hook; the check also keeps
        // the manager's unsubscribe from throwing on an empty array.
        if (subscriptions == null || subscriptions.length == 0) {
            DebugLogger.warn(TAG, "No any active subscriptions, aborting");
            return;
        }
        Optional<IMqttToken> tokenOptional = manager.unsubscribe(subscriptions);
        if (!tokenOptional.isPresent()) {
            onUnsubscribeFailed(subscriptions, null);
        } else {
            IMqttToken token = tokenOptional.get();
            workerPool.submit(new UnsubscribeTask(this, token, config.getConnectionTimeout(), subscriptions));
        }
    }


    /**
     * These hooks may run on the caller's thread or on a pool thread, so implementations must
     * allow both.
     */
    abstract void onPublishFailed(PublishMessage publication, @Nullable Throwable cause);

    abstract void onPublishSucceeded(PublishMessage publication);

    abstract void onSubscribeFailed(TopicSubscription[] subscriptions, @Nullable Throwable cause);

    abstract void onSubscribeSucceeded(TopicSubscription[] subscriptions);

    abstract void onUnsubscribeFailed(TopicSubscription[] subscriptions, @Nullable Throwable cause);

    abstract void onUnsubscribeSucceeded(TopicSubscription[] subscriptions);

    /**
     * Shared wait-then-dispatch logic; subclasses only map onError and onSuccess to the handler's
     * hooks.
     */
    abstract static class ActionTask implements Runnable {
        MqttActionHandler handler;
        private final IMqttToken token;
        private final long timeoutMs;

        ActionTask(MqttActionHandler handler, IMqttToken token, long timeoutMs) {
            this.handler = handler;
            this.token = token;
            this.timeoutMs = timeoutMs;
        }

        @Override
        public void run() {
            try {
                // Blocks this pool thread until the token finishes or the timeout passes; a wait
                // that throws, a token still incomplete, or one holding an exception all go to
                // onError.
                token.waitForCompletion(timeoutMs);
                if (token.isComplete() && token.getException() == null) {
                    onSuccess();
                } else {
                    // The cause is null here when the token is incomplete but holds no exception.
                    onError(token.getException());
                }
            } catch (Exception e) {
                onError(e);
            }
        }

        abstract void onError(Throwable cause);

        abstract void onSuccess();

    }

    static class PublishTask extends ActionTask {
        final PublishMessage publication;

        PublishTask(MqttActionHandler handler, IMqttToken token, long timeoutMs, PublishMessage publication) {
            super(handler, token, timeoutMs);
            this.publication = publication;
        }

        @Override
        void onError(Throwable cause) {
            handler.onPublishFailed(publication, cause);
        }

        @Override
        void onSuccess() {
            handler.onPublishSucceeded(publication);
        }
    }

    static class SubscribeTask extends ActionTask {
        final TopicSubscription[] topics;

        SubscribeTask(MqttActionHandler handler, IMqttToken token, long timeoutMs, TopicSubscription[] topics) {
            super(handler, token, timeoutMs);
            this.topics = topics;
        }

        @Override
        void onError(Throwable cause) {
            handler.onSubscribeFailed(topics, cause);
        }

        @Override
        void onSuccess() {
            handler.onSubscribeSucceeded(topics);
        }
    }

    /**
     * Extends SubscribeTask only to reuse its topics field; both hooks are overridden so results
     * go to the unsubscribe hooks.
     */
    static class UnsubscribeTask extends SubscribeTask {
        UnsubscribeTask(MqttActionHandler handler, IMqttToken token, long timeoutMs, TopicSubscription[] topics) {
            super(handler, token, timeoutMs, topics);
        }

        @Override
        void onError(Throwable cause) {
            handler.onUnsubscribeFailed(topics, cause);
        }

        @Override
        void onSuccess() {
            handler.onUnsubscribeSucceeded(topics);
        }
    }
}
