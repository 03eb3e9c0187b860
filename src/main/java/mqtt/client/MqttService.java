/*
 * Single shared entry point that fetches server settings, then builds the MQTT manager and an
 * action wrapper. Subscribe, unsubscribe, publish and disconnect go through that wrapper.
 * initialize only starts an IMSettingFetcher fetch, and client and connection are set only in its
 * onFetched callback. isInitialized therefore stays false until that callback runs, and calls made
 * before then go through ensureInitialized. release drops both references, which lets initialize
 * run again.
 */
package mqtt.client;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mt.im.mqtt.manager.ActionResultLogger;
import com.mt.im.mqtt.manager.IMSettingFetcher;
import com.mt.im.mqtt.manager.MqttManager;

import java.util.ArrayList;
import java.util.List;

import mqtt.event.ConnectListener;
import mqtt.event.DebugLogger;
import mqtt.event.EventPublisher;
import mqtt.message.PublishMessage;
import mqtt.message.TopicSubscription;

public final class MqttService {

    private static final String TAG = "c.b.a.a.b";

    /**
     * This same list object is passed to MqttManager in onFetched.
     */
    private List<ConnectListener> listeners = new ArrayList<>();
    private MqttManager client;
    private ActionResultLogger connection;

    private static final MqttService INSTANCE = new MqttService();

    private MqttService() {
    }

    /**
     * When not ready, logs a warning and posts an empty event; with ignore true it then returns
     * quietly, otherwise it throws RuntimeException.
     */
    private void ensureInitialized(boolean ignore) {
        if (!isInitialized()) {
            DebugLogger.warn(TAG, "Service has not been initialized");
            EventPublisher.postEmptyEvent();
            if (ignore) {
                return;
            }
            throw new RuntimeException("Uninitialized service");
        }
    }

    public void release() {
        if (null != client) {
            client.disconnect();
            client = null;
            connection = null;
        }
    }

    public static MqttService getInstance() {
        return INSTANCE;
    }

    public void setListener(ConnectListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    public void disconnect() {
        disconnectAndRelease(true);
    }

    /**
     * With true, an uninitialized service only logs and posts the empty event; with false it
     * throws.
     */
    public void disconnectAndRelease(boolean whenUninitialized) {
        ensureInitialized(whenUninitialized);
        if (!isInitialized()) {
            return;
        }
        // Unsubscribes through the action wrapper first, then release disconnects the manager
        // itself.
        connection.disconnect();
        release();
    }

    public void subscribe(TopicSubscription[] subscriptions) {
        ensureInitialized(false);
        connection.subscribe(subscriptions);
    }

    public void unsubscribe(TopicSubscription[] subscriptions) {
        ensureInitialized(false);
        connection.unsubscribe(subscriptions);
    }

    public void initialize(Context context, @NonNull ClientConfig config, @NonNull ConnectOptions options, @NonNull MessageFilters msgFilters) {
        // Guards on client alone, which is set only once a fetch has completed.
        if (null != client) {
            DebugLogger.warn(TAG, "Mqtt manager has been initialized, aborting re-initialization.");
            return;
        }

        IMSettingFetcher fetcher = new IMSettingFetcher(new IMSettingFetcher.FetchCallback() {
            @Override
            public void onFailed() {
                // A failed fetch posts a connect failure and leaves the service uninitialized.
                EventPublisher.postConnectFailed();
            }

            @Override
            public void onFetched(IMSettingFetcher.IMServerResponse imSettings) {
                // connection is assigned last, so isInitialized turns true only after the manager
                // exists and connect has been called.
                client = new MqttManager(imSettings.getUrl(), options, listeners);
                client.connect(context, msgFilters);
                connection = new ActionResultLogger(client, options);
            }
        });
        fetcher.fetch(config);
    }

    public boolean isInitialized() {
        // Both references must be set; release clears them together.
        return client != null && connection != null;
    }

    public String publish(PublishMessage msg, boolean supportsLogTrace) {
        ensureInitialized(false);
        if (supportsLogTrace) {
            // Decodes the payload bytes with the platform default charset for the trace event,
            // keyed by the message id.
            String message = new String(msg.getMqttMessage().getPayload());
            EventPublisher.postTraceableMessage(msg.getMessageId(), message);
        }
        connection.publish(msg);
        // Returns the message's id so callers can match it with the later PublishEvent.
        return msg.getMessageId();
    }

    public void clearListeners() {
        listeners.clear();
    }
}
