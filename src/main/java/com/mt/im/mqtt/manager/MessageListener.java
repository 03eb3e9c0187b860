/*
 * Callback for each received MQTT message, given its topic and message.
 */
package com.mt.im.mqtt.manager;

import org.eclipse.paho.client.mqttv3.MqttMessage;

interface MessageListener {
    void onMessage(String topic, MqttMessage message);
}
