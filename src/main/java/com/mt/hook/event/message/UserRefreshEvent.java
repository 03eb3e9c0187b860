package com.mt.hook.event.message;

/**
 * Asks the guest's mine page to reload the user; marker event with no payload.
 */
public class UserRefreshEvent {
}
