/*
 * Hands each received MQTT message to one FilteredMessageProcessor, logging it first. Any
 * exception the processor throws is logged instead of passed on. The router is a lazily built
 * process-wide singleton.
 */
package com.mt.im.mqtt.manager;

import com.google.common.base.Predicate;

import java.util.List;

import mqtt.event.DebugLogger;
import org.eclipse.paho.client.mqttv3.MqttMessage;

class MessageRouter {
    private static final String TAG = "com.mt.im.mqtt.manager.e";
    private static volatile MessageRouter instance;
    private final MessageListener processor;

    private MessageRouter(List<Predicate<String>> filters) {
        this.processor = new FilteredMessageProcessor(filters);
    }

    /**
     * Double-checked locking on the volatile field builds one instance; the filter list from the
     * first call is kept and later lists are ignored.
     */
    static MessageRouter getInstance(List<Predicate<String>> filters) {
        if (instance == null) {
            synchronized (MessageRouter.class) {
                if (instance == null) {
                    instance = new MessageRouter(filters);
                }
            }
        }
        return instance;
    }

    void route(String topic, MqttMessage message) {
        DebugLogger.verbose(TAG, String.format("Receive message, topic: %s, message: %s, qos: %d", topic, new String(message.getPayload()), message.getQos()));
        try {
            processor.onMessage(topic, message);
        } catch (Exception e) {
            DebugLogger.error(TAG, String.format("Processor raised error while processing topic: %s, payload: %s", topic, new String(message.getPayload())), e);
        }
    }
}
