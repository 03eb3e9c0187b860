/*
 * Wraps the MqttService singleton: init configures it from the IMSettings of a fresh ChatSession,
 * publish sends text, and the subscribe methods each build a pair of TopicSubscriptions for call,
 * chat or live topics. Two static maps keep the pairs from subscribeTopic and subscribeUserEvents
 * so the matching unsubscribe call can hand the same objects back. Publish, subscribe, unsubscribe
 * and reconnect catch and log exceptions instead of throwing. subscribeTopic and
 * subscribeUserEvents read the user id with no null check, so they need UserManager to hold a
 * user.
 */
package com.mt.hook.im.client;

import android.content.Context;
import android.text.TextUtils;

import mqtt.client.ClientConfig;
import mqtt.client.ConnectOptions;
import mqtt.client.MessageFilters;
import mqtt.client.MqttService;
import mqtt.event.ConnectListener;
import mqtt.message.PublishMessage;
import mqtt.message.QualityOfService;
import mqtt.message.TopicSubscription;
import mqtt.message.topic.TopicName;

import com.mt.hook.api.ApiClient;
import com.mt.hook.data.model.IMSettings;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.network.response.ChatSession;
import com.mt.hook.topic.call.CallBroadcastTopic;
import com.mt.hook.topic.call.CallUnicastTopic;
import com.mt.hook.topic.chat.ChatReceiptTopic;
import com.mt.hook.topic.chat.ChatReceiveTopic;
import com.mt.hook.topic.live.LiveBroadcastTopic;
import com.mt.hook.topic.live.LiveUnicastTopic;
import com.mt.hook.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class ImClient {

    /**
     * Topic id to the call unicast and broadcast pair; calling subscribeTopic again with the same
     * id overwrites the earlier array.
     */
    private static final Map<Long, TopicSubscription[]> subscriptionsByTopic = new HashMap<>();
    /**
     * User id to the live pair from subscribeUserEvents; keyed by user rather than topic, so
     * subscribing to a second topic replaces the first pair and only the latest can be
     * unsubscribed.
     */
    private static final Map<Long, TopicSubscription[]> subscriptionsByUser = new HashMap<>();

    /**
     * Hands the listener straight to setListener; nothing here catches exceptions.
     */
    public static void addListener(ConnectListener listener) {
        MqttService.getInstance().setListener(listener);
    }

    private static ClientConfig createUrlRequest() {
        String url = ApiClient.resolve("https://in.chatservice.example/im/get/url");


        ClientConfig config = new ClientConfig(url);


        config.setLevel(3);

        return config;
    }

    /**
     * Credentials come from IMSettings in the order username, password, client id; the timing
     * values are passed in whatever units ConnectOptions expects.
     */
    private static ConnectOptions createConnectOptions(IMSettings settings) {
        ConnectOptions options = new ConnectOptions(settings.getUsername(), settings.getPwd(), settings.getClientId());
        options.setConnectionTimeout(5L);
        options.setReconnectDelay(15000L);
        options.setKeepAliveInterval(10000L);
        return options;
    }

    /**
     * Registers NeverPredicate, whose apply returns false for every input; what MessageFilters
     * does with that result is decided inside the library.
     */
    private static MessageFilters createCallbacks() {
        MessageFilters callbacks = new MessageFilters();

        callbacks.addFilter(NeverPredicate.INSTANCE);

        return callbacks;
    }

    /**
     * Creates a ChatSession only to read its IMSettings; when they are null the service is left
     * unconfigured and nothing is logged.
     */
    public static void init(Context context) {
        ChatSession chatSession = new ChatSession();
        IMSettings settings = chatSession.getImSettings();

        if (settings != null) {
            // Passing the application context keeps what the service holds independent of any
            // Activity's lifetime.
            MqttService.getInstance().initialize(context.getApplicationContext(), createUrlRequest(), createConnectOptions(settings), createCallbacks());
        }
    }

    /**
     * Calls release, then disconnect; if release throws, disconnect is skipped and only the
     * message is logged. Nothing here connects again.
     */
    public static void reconnect() {
        try {
            MqttService.getInstance().release();
            MqttService.getInstance().disconnect();
        } catch (Exception e) {
            LogUtils.print("IMClient", e.getMessage());
        }
    }

    public static String sendMessage(TopicName topicName, String message) {
        return publish(topicName, message, false, QualityOfService.AT_MOST_ONCE);
    }

    /**
     * Same as sendMessage, except the caller decides whether the broker keeps it as the topic's
     * retained message.
     */
    public static String sendMessageRetained(TopicName topicName, String message, boolean retained) {
        return publish(topicName, message, retained, QualityOfService.AT_MOST_ONCE);
    }

    /**
     * Returns null without touching the service when the topic is null or the message is null or
     * empty; otherwise it returns the service's id, or null if publishing threw.
     */
    public static String publish(TopicName topicName, String message, boolean retain, QualityOfService qos) {
        if (topicName == null || TextUtils.isEmpty(message)) {
            return null;
        }
        // getBytes uses the platform default charset, UTF-8 on Android.
        MqttMessage mqttMessage = new MqttMessage(message.getBytes());
        // The QoS level is the enum's position
        mqttMessage.setQos(qos.ordinal());
        PublishMessage publishMessage = new PublishMessage(topicName, mqttMessage);

        String mid = null;

        try {
            mid = MqttService.getInstance().publish(publishMessage, retain);
        } catch (Exception e) {
            LogUtils.print("IMClient", e.getMessage());
        }
        return mid;
    }

    /**
     * The pair is stored before subscribing, so unsubscribeTopic can still release it even if
     * subscribe threw.
     */
    public static void subscribeTopic(long topicId) {
        CallUnicastTopic callUnicastTopic = new CallUnicastTopic(UserManager.getInstance().getUser().getUid(), topicId);
        TopicSubscription callUnicastSubscription = new TopicSubscription(callUnicastTopic, QualityOfService.AT_MOST_ONCE);

        CallBroadcastTopic callBroadcastTopic = new CallBroadcastTopic(topicId);
        TopicSubscription callBroadcastSubscription = new TopicSubscription(callBroadcastTopic, QualityOfService.AT_MOST_ONCE);

        TopicSubscription[] topicSubscriptions = new TopicSubscription[] {callUnicastSubscription, callBroadcastSubscription};

        subscriptionsByTopic.put(topicId, topicSubscriptions);

        try {
            MqttService.getInstance().subscribe(topicSubscriptions);
        } catch (Exception e) {
            LogUtils.log("IMClient", e.getMessage());
        }
    }

    /**
     * Both chat topics take the user's own id twice; with no user it returns quietly. The array
     * goes into neither map, so unsubscribeSelf never removes these.
     */
    public static void subscribeSelf() {
        User user = UserManager.getInstance().getUser();

        if (user == null) {
            return;
        }

        long uid = user.getUid();

        ChatReceiveTopic receiveTopic = new ChatReceiveTopic(uid, uid);
        TopicSubscription receiveSubscription = new TopicSubscription(receiveTopic, QualityOfService.AT_MOST_ONCE);

        ChatReceiptTopic receiptTopic = new ChatReceiptTopic(uid, uid);
        TopicSubscription receiptSubscription = new TopicSubscription(receiptTopic, QualityOfService.AT_MOST_ONCE);

        TopicSubscription[] topicSubscriptions = new TopicSubscription[] {receiveSubscription, receiptSubscription};

        try {
            MqttService.getInstance().subscribe(topicSubscriptions);
        } catch (Exception e) {
            LogUtils.log("IMClient", e.getMessage());
        }
    }

    public static void subscribeUserEvents(long topicId) {
        long uid = UserManager.getInstance().getUser().getUid();

        LiveUnicastTopic liveUnicastTopic = new LiveUnicastTopic(uid, topicId);
        TopicSubscription liveUnicastSubscription = new TopicSubscription(liveUnicastTopic, QualityOfService.AT_MOST_ONCE);

        LiveBroadcastTopic liveBroadcastTopic = new LiveBroadcastTopic(topicId);
        TopicSubscription liveBroadcastSubscription = new TopicSubscription(liveBroadcastTopic, QualityOfService.AT_MOST_ONCE);

        TopicSubscription[] subscriptions = new TopicSubscription[] {liveUnicastSubscription, liveBroadcastSubscription};

        subscriptionsByUser.put(uid, subscriptions);

        try {
            MqttService.getInstance().subscribe(subscriptions);
        } catch (Exception e) {
            LogUtils.log("IMClient", e.getMessage());
        }
    }

    /**
     * Removing first makes a repeat call, or an unknown id, a no-op.
     */
    public static void unsubscribeTopic(long topicId) {
        TopicSubscription[] topicSubscriptions = subscriptionsByTopic.remove(topicId);

        if (topicSubscriptions == null) {
            return;
        }

        try {
            MqttService.getInstance().unsubscribe(topicSubscriptions);
        } catch (Exception e) {
            LogUtils.log("IMClient", e.getMessage());
        }
    }

    /**
     * Looks up by the current user id, so if the user has changed since subscribeUserEvents, the
     * old entry stays in the map.
     */
    public static void unsubscribeSelf() {
        User user = UserManager.getInstance().getUser();

        if (user == null) {
            return;
        }

        long uid = user.getUid();

        TopicSubscription[] subscriptions = subscriptionsByUser.remove(uid);

        if (subscriptions == null) {
            return;
        }

        try {
            MqttService.getInstance().unsubscribe(subscriptions);
        } catch (Exception e) {
            LogUtils.log("IMClient", e.getMessage());
        }
    }

}
