/*
 * Marker event with no fields, posted by MqttService.ensureInitialized; it does not extend
 * BaseEvent.
 */
package mqtt.client.event;

public class EmptyEvent {
}
