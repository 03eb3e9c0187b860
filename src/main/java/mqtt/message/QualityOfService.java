/*
 * MQTT delivery levels with their protocol numbers 0, 1 and 2, exposed through value.
 */
package mqtt.message;

public enum QualityOfService {
    AT_MOST_ONCE(0),
    AT_LEASE_ONCE(1),
    EXACTLY_ONCE(2);

    public final int value;

    QualityOfService(int value) {
        this.value = value;
    }
}
