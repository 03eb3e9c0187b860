/*
 * Carries the settings MqttService hands to MqttManager and ActionResultLogger when connecting.
 * The client id and credentials are fixed at construction. The timing values, QoS, session flag
 * and reconnect flag start with defaults, and their setters return this for chaining.
 */
package mqtt.client;

import java.util.Arrays;

import mqtt.message.QualityOfService;
import mqtt.message.topic.TopicName;

public final class ConnectOptions {
    /**
     * Defaults are in milliseconds: 1000 * 60L is 60000 ms, and the L keeps the product a long.
     */
    private long connectionTimeout = 1000 * 60L;
    private long keepAliveInterval = 1000 * 60L;
    private QualityOfService qos = QualityOfService.EXACTLY_ONCE;
    private boolean cleanSession = true;
    private boolean automaticReconnect = true;
    /**
     * 30000 ms by default.
     */
    private long reconnectDelay = 1000 * 30L;
    private final String userName;
    private final String password;
    private final String clientId;
    private byte[] willPayload;
    private TopicName willTopic;

    public ConnectOptions(String clientId, String userName, String password) {
        this.clientId = clientId;
        this.userName = userName;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public long getKeepAliveInterval() {
        return keepAliveInterval;
    }

    public long getReconnectDelay() {
        return reconnectDelay;
    }

    public byte[] getWillPayload() {
        // Arrays.copyOf returns a new array, so a caller's edits never reach the stored payload.
        return Arrays.copyOf(willPayload, willPayload.length);
    }

    public QualityOfService getQos() {
        return qos;
    }

    public TopicName getWillTopic() {
        return willTopic;
    }

    public long getConnectionTimeout() {
        return connectionTimeout;
    }

    public String getUserName() {
        return userName;
    }

    public String getClientId() {
        return clientId;
    }

    public boolean isAutomaticReconnect() {
        return automaticReconnect;
    }

    public boolean isCleanSession() {
        return cleanSession;
    }

    public ConnectOptions setKeepAliveInterval(long keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
        return this;
    }

    public ConnectOptions setReconnectDelay(long reconnectDelay) {
        this.reconnectDelay = reconnectDelay;
        return this;
    }

    /**
     * Takes seconds and stores milliseconds, so 45 becomes 45000; the keep-alive and reconnect
     * setters store their argument unchanged.
     */
    public ConnectOptions setConnectionTimeout(long seconds) {
        this.connectionTimeout = seconds * 1000;
        return this;
    }
}
