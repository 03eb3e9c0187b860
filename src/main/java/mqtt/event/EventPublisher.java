/*
 * Static helpers that wrap each client outcome in its event object and post it on the default
 * greenrobot EventBus for any registered subscriber. Connection state changes use
 * ConnectionStateEvent, and operation results use status-bearing OperationEvent subclasses.
 * Message payloads use MessageEvent subclasses. The class keeps no state, and each call builds a
 * fresh event.
 */
package mqtt.event;

import mqtt.client.event.OperationEvent;
import mqtt.client.event.connection.ConnectOperationEvent;
import mqtt.client.event.connection.ConnectionStateEvent;
import mqtt.client.event.connection.DisconnectOperationEvent;
import mqtt.client.event.EmptyEvent;
import mqtt.client.event.message.InstantMessageEvent;
import mqtt.client.event.message.TraceableMessageEvent;
import mqtt.client.event.operation.PublishEvent;
import mqtt.client.event.operation.SubscribeEvent;
import mqtt.client.event.operation.UnsubscribeEvent;
import mqtt.message.PublishMessage;
import mqtt.message.TopicSubscription;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.EventBus;

/**
 * Posts every client event on the default EventBus.
 */
public final class EventPublisher {
    public static void postCorrupted() {
        EventBus.getDefault().post(new ConnectionStateEvent(ConnectionStateEvent.State.CORRUPTED));
    }

    /**
     * Used when the settings fetch fails, before any manager exists, so no exception is attached.
     */
    public static void postConnectFailed() {
        EventBus.getDefault().post(new ConnectOperationEvent(OperationEvent.Status.FAIL));
    }

    /**
     * Builds a FAIL event and hands the exception to setException before posting.
     */
    public static void postConnectError(MqttException e) {
        ConnectOperationEvent event = new ConnectOperationEvent(OperationEvent.Status.FAIL);
        event.setException(e);
        EventBus.getDefault().post(event);
    }

    /**
     * The reconnect flag goes to the two-argument constructor.
     */
    public static void postConnectSuccess(boolean reconnect) {
        EventBus.getDefault().post(new ConnectOperationEvent(OperationEvent.Status.SUCCESS, reconnect));
    }

    public static void postConnected() {
        EventBus.getDefault().post(new ConnectionStateEvent(ConnectionStateEvent.State.CONNECTED));
    }

    public static void postDisconnectFailed() {
        EventBus.getDefault().post(new DisconnectOperationEvent(OperationEvent.Status.FAIL));
    }

    public static void postDisconnected() {
        EventBus.getDefault().post(new ConnectionStateEvent(ConnectionStateEvent.State.DISCONNECTED));
    }

    /**
     * Posted when MqttService is used before initialization has finished.
     */
    public static void postEmptyEvent() {
        EventBus.getDefault().post(new EmptyEvent());
    }

    public static void postInstantMessage(final String message) {
        EventBus.getDefault().post(new InstantMessageEvent(message));
    }

    /**
     * Only the message id is taken from the message; the topic and payload stay out of the event.
     */
    public static void postPublish(PublishMessage message, OperationEvent.Status status) {
        EventBus.getDefault().post(new PublishEvent(message.getMessageId(), status));
    }

    public static void postSubscribe(TopicSubscription[] subscriptions, OperationEvent.Status status) {
        EventBus.getDefault().post(new SubscribeEvent(subscriptions, status));
    }

    /**
     * The first argument becomes the trace id, so subscribers can match it against PublishEvent's
     * message id.
     */
    public static void postTraceableMessage(String messageId, String message) {
        EventBus.getDefault().post(new TraceableMessageEvent(messageId, message));
    }

    public static void postUnsubscribe(TopicSubscription[] subscriptions, OperationEvent.Status status) {
        EventBus.getDefault().post(new UnsubscribeEvent(subscriptions, status));
    }
}
