/*
 * Checks incoming MQTT messages against a list of string predicates and forwards the rest as
 * instant-message events. Each message is queued on the inherited single-thread executor, so
 * onMessage returns at once and payloads are checked and posted one at a time in arrival order.
 */
package com.mt.im.mqtt.manager;

import com.google.common.base.Predicate;

import java.util.List;

import mqtt.event.DebugLogger;
import mqtt.event.EventPublisher;
import org.eclipse.paho.client.mqttv3.MqttMessage;

class FilteredMessageProcessor extends SingleThreadDispatcher {
    private static final String TAG = "com.mt.im.mqtt.manager.b";
    private final List<Predicate<String>> filters;

    FilteredMessageProcessor(List<Predicate<String>> filters) {
        this.filters = filters;
    }


    @Override
    public void onMessage(final String topic, final MqttMessage message) {
        post(new Runnable() {
            @Override
            public void run() {
                String payload = new String(message.getPayload());

                // The first predicate that returns true drops the message; an empty list lets
                // every payload through.
                for (Predicate<String> filter : filters) {
                    if (filter.apply(payload)) {
                        // skip this message if it is filtered by one filter
                        DebugLogger.info(TAG, String.format("Apply filter to payload: %s", payload));
                        return;
                    }
                }

                DebugLogger.verbose(TAG, String.format("Process topic: %s, message: %s, qos: %d", topic, payload, message.getQos()));
                EventPublisher.postInstantMessage(payload);
            }
        });
    }
}
