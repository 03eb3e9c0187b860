/*
 * Owns one Paho Android MQTT client and wraps connect, disconnect, publish, subscribe and
 * unsubscribe so each returns an optional token, absent when no request was started. connect must
 * come first: it creates the client and installs MqttCallbackAdapter, and publish, subscribe and
 * unsubscribe throw IllegalStateException until then. A set of subscriptions is kept: entries are
 * added when a subscribe succeeds and removed when an unsubscribe is sent. The adapter
 * re-subscribes that set after an automatic reconnect. Outcomes are reported as logs and
 * EventPublisher events, and connect success also reaches the given ConnectListener list.
 */
package com.mt.im.mqtt.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import mqtt.client.ConnectOptions;
import mqtt.client.MessageFilters;
import mqtt.client.event.OperationEvent;
import mqtt.client.event.connection.ConnectOperationEvent;
import mqtt.event.ConnectListener;
import mqtt.event.DebugLogger;
import mqtt.event.EventPublisher;
import mqtt.message.PublishMessage;
import mqtt.message.TopicSubscription;
import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * MQTT client to manage IM process which integrate and operate MQTT client by according {@link ConnectOptions}
 */
public class MqttManager {
    private static final String TAG = "com.mt.im.mqtt.manager.g";
    private MqttAndroidClient client;
    private List<ConnectListener> connectListeners;
    private String clientId;
    private ConnectOptions config;
    /**
     * A thread-safe set, because callers and the adapter read it on reconnect while Paho's action
     * callbacks write to it. Adding a subscription already present, as judged by
     * TopicSubscription.equals, leaves one entry.
     */
    private CopyOnWriteArraySet<TopicSubscription> subscriptions = new CopyOnWriteArraySet<>();

    public MqttManager(String clientId, @NonNull ConnectOptions config, List<ConnectListener> connectListeners) {
        this.clientId = clientId;
        this.config = config;
        this.connectListeners = connectListeners;
    }


    private void addSubscriptions(TopicSubscription[] subscriptions) {
        this.subscriptions.addAll(Arrays.asList(subscriptions));
    }

    private void removeSubscriptions(TopicSubscription[] subscriptions) {
        this.subscriptions.removeAll(Arrays.asList(subscriptions));
    }


    /**
     * Each call builds a new client and stores it in the field the other methods use.
     */
    public Optional<IMqttToken> connect(Context context, MessageFilters messageFilters) {
        client = new MqttAndroidClient(context, clientId, config.getPassword());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(config.getClientId());
        options.setPassword(config.getUserName().toCharArray());
        // With a clean session the broker keeps no subscriptions between connections, which is why
        // the callback adapter re-subscribes the saved set after a reconnect.
        options.setCleanSession(true);
        options.setAutomaticReconnect(config.isAutomaticReconnect());
        // Converts the connection timeout from milliseconds to seconds.
        options.setConnectionTimeout((int) (config.getConnectionTimeout() / 1000));
        // Same millisecond-to-second conversion, truncated by integer division: 60000 becomes 60,
        // and any value under 1000 becomes 0.
        options.setKeepAliveInterval((int) (config.getKeepAliveInterval() / 1000));
        // A last-will message is registered only when both its topic and payload are set.
        if (config.getWillTopic() != null && config.getWillPayload() != null) {
            options.setWill(config.getWillTopic().getName(), config.getWillPayload(), config.getQos().value, config.isCleanSession());
        }
        // The callback is installed before connecting so that connectComplete and the first
        // incoming messages already reach the adapter.
        client.setCallback(new MqttCallbackAdapter(this, messageFilters.getFilters(), connectListeners));
        IMqttToken token = null;
        try {
            token = client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
                    // these reason codes are only logged, not reported as a failed connection
                    if (throwable instanceof MqttException && (((MqttException) throwable).getReasonCode() == 32110
                            || ((MqttException) throwable).getReasonCode() == 32100)) {
                        DebugLogger.warn(TAG, throwable.getMessage());
                        return;
                    }
                    // Any other failure posts a corrupted event, then either a connect error
                    // carrying the MQTT exception or a generic connect failure.
                    DebugLogger.error(TAG, "Fail to connect to IM server", throwable);
                    EventPublisher.postCorrupted();
                    if (throwable instanceof MqttException) {
                        EventPublisher.postConnectError((MqttException) throwable);
                    } else {
                        EventPublisher.postConnectFailed();
                    }
                }

                // Left empty because connectComplete in the adapter reports success, for first
                // connections and reconnects alike.
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {

                }
            });
        } catch (MqttException e) {
            // When connect throws, token stays null and the caller gets an absent optional after
            // the error event.
            DebugLogger.error(TAG, "Connection error", e);
            EventPublisher.postConnectError(e);
        }

        return Optional.fromNullable(token);
    }

    /**
     * Only closes the connection; saved subscriptions are left as they are. Returns absent without
     * an event when there is no client or it is not connected.
     */
    public Optional<IMqttToken> disconnect() {
        if (client == null) {
            DebugLogger.warn(TAG, "Aborting mqtt disconnection, no initialized mqtt client.");
            return Optional.absent();
        }
        if (!client.isConnected()) {
            DebugLogger.warn(TAG, "Aborting mqtt disconnection, connection has been closed");
            return Optional.absent();
        }
        IMqttToken token = null;
        try {
            token = client.disconnect();
        } catch (MqttException e) {
            DebugLogger.error(TAG, "Disconnection error", e);
            EventPublisher.postDisconnectFailed();
        }
        return Optional.fromNullable(token);
    }

    /**
     * Returns a snapshot array, so later changes to the set don't show in it; an empty set gives a
     * zero-length array, never null.
     */
    public TopicSubscription[] getSubscriptions() {
        return subscriptions.toArray(new TopicSubscription[]{});
    }


    public Optional<IMqttToken> publish(final PublishMessage publication) {
        if (client == null) {
            DebugLogger.error(TAG, "publish failed, mqtt client is not initialized");
            throw new IllegalStateException("MQTT client not initialized");
        }

        if (publication == null) {
            DebugLogger.error(TAG, "publish failed, publication is empty");
            throw new IllegalArgumentException("MQTT publication is empty");
        }

        IMqttDeliveryToken token = null;
        try {
            // Outcome events are posted from this listener; a MqttException from the call itself
            // is only logged and yields an absent optional.
            token = client.publish(publication.getTopic().getName(), publication.getMqttMessage(), null, new IMqttActionListener() {
                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    DebugLogger.error(TAG, "Fail to publish message to topic: " + publication.getTopic().getName(), exception);
                    EventPublisher.postPublish(publication, OperationEvent.Status.FAIL);
                }

                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    DebugLogger.info(TAG, "Publish message successfully, topic: " + publication.getTopic().getName());
                    EventPublisher.postPublish(publication, OperationEvent.Status.SUCCESS);
                }
            });
        } catch (MqttException e) {
            DebugLogger.error(TAG, "Publish message error: " + e.toString(), e);
        }

        return Optional.fromNullable(token);

    }

    public Optional<IMqttToken> subscribe(final TopicSubscription[] topicSubscriptions) {
        if (client == null) {
            DebugLogger.error(TAG, "Subscribe failed, mqtt client is not initialized");
            throw new IllegalStateException("MQTT client not initialized");
        }

        // Unlike unsubscribe, an empty or null array is not an error here: it logs and returns
        // absent.
        if (topicSubscriptions == null || topicSubscriptions.length <= 0) {
            DebugLogger.warn(TAG, "Subscribe failed, subscriptions is empty, aborting");
            return Optional.absent();
        }

        final String[] topicNames = new String[topicSubscriptions.length];
        final int[] qos = new int[topicSubscriptions.length];

        // Builds the parallel arrays Paho expects, e.g. subscriptions [a at QoS 1, b at QoS 0]
        // give names ["a","b"] and qos [1,0].
        for (int i = 0; i < topicSubscriptions.length; i++) {
            TopicSubscription subscription = topicSubscriptions[i];
            topicNames[i] = subscription.getTopicName().getName();
            qos[i] = subscription.getQos().value;
        }

        IMqttToken token = null;

        try {
            token = client.subscribe(topicNames, qos, null, new IMqttActionListener() {
                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    DebugLogger.error(TAG, "Fail to subscribe topics", exception);
                }

                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    DebugLogger.info(TAG, "Subscribe topics successfully, topics: " + Arrays.toString(topicNames) + " qos: " + Arrays.toString(qos));
                    // The set is only updated once the broker accepts the request, so a failed
                    // subscribe leaves nothing to restore on reconnect.
                    addSubscriptions(topicSubscriptions);
                }
            });

        } catch (MqttException e) {
            DebugLogger.error(TAG, "Subscribe topics error: " + e.toString(), e);
        }

        return Optional.fromNullable(token);
    }


    public Optional<IMqttToken> unsubscribe(final TopicSubscription[] topicSubscriptions) {
        if (client == null) {
            DebugLogger.error(TAG, "Unsubscribe failed, mqtt client is not initialized");
            throw new IllegalStateException("MQTT client not initialized");
        }

        if (topicSubscriptions == null || topicSubscriptions.length <= 0) {
            DebugLogger.error(TAG, "Unsubscribe failed, subscriptions is empty.");
            throw new IllegalArgumentException("MQTT subscriptions is empty");
        }

        // Removed before the request is sent, whatever its outcome, so these topics are not
        // re-subscribed after a reconnect even if this unsubscribe fails.
        removeSubscriptions(topicSubscriptions);

        final String[] topicNames = new String[topicSubscriptions.length];

        for (int i = 0; i < topicSubscriptions.length; i++) {
            TopicSubscription subscription = topicSubscriptions[i];
            topicNames[i] = subscription.getTopicName().getName();
        }

        IMqttToken token = null;

        try {
            token = client.unsubscribe(topicNames, null, new IMqttActionListener() {
                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    DebugLogger.error(TAG, "Fail to unsubscribe topics", exception);
                }

                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    DebugLogger.info(TAG, "Unsubscribe topics successfully, topics: " + Arrays.toString(topicNames));
                }
            });

        } catch (MqttException e) {
            DebugLogger.error(TAG, "Unsubscribe topics error: " + e.toString(), e);
        }

        return Optional.fromNullable(token);
    }


    /**
     * Adapter for mqtt callback
     */
    private static class MqttCallbackAdapter implements MqttCallbackExtended {
        private static final String TAG = "com.mt.im.mqtt.manager.g$e";
        private final MqttManager manager;
        private final List<Predicate<String>> processors;
        private final List<ConnectListener> connectListeners;

        /**
         * Bridges Paho client callbacks to the message router and to EventPublisher; processors
         * are the filter predicates passed through to MessageRouter.
         */
        MqttCallbackAdapter(MqttManager manager, List<Predicate<String>> processors, List<ConnectListener> connectListeners) {
            this.manager = manager;
            this.processors = processors;
            this.connectListeners = connectListeners;
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // Every message goes through the process-wide router, which keeps whichever filter
            // list reached it first.
            MessageRouter.getInstance(processors).route(topic, message);
        }

        @Override
        public void connectionLost(Throwable cause) {
            // A non-null cause is posted as a corrupted connection; a null cause is posted as a
            // plain disconnect.
            if (cause != null) {
                DebugLogger.warn(TAG, "Connection lost " + cause.toString());
                EventPublisher.postCorrupted();
            } else {
                EventPublisher.postDisconnected();
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken deliveryToken) {
        }

        @Override
        public void connectComplete(boolean reconnect, final String serverURI) {
            if (reconnect) {
                DebugLogger.info(TAG, "Re-connected to server: " + serverURI);
                // After a reconnect with saved subscriptions, they are all requested again and the
                // ConnectListeners are not called. With none saved, the listeners are told of
                // success as on a first connection. The two EventPublisher events below are posted
                // in every case.
                if (manager != null && manager.getSubscriptions() != null && manager.getSubscriptions().length > 0) {
                    manager.subscribe(manager.getSubscriptions());
                } else {
                    for (ConnectListener connectListener : connectListeners) {
                        connectListener.connectSuccess(new ConnectOperationEvent(OperationEvent.Status.SUCCESS));
                    }
                }
            } else {
                DebugLogger.info(TAG, "Connected to server: " + serverURI);
                for (ConnectListener connectListener : connectListeners) {
                    connectListener.connectSuccess(new ConnectOperationEvent(OperationEvent.Status.SUCCESS));
                }
            }
            EventPublisher.postConnectSuccess(reconnect);
            EventPublisher.postConnected();
        }
    }


}
