package com.mt.hook.event.message;

/**
 * Asks the host's mine page to reload its data; marker event with no payload.
 */
public class RefreshEvent {
}
