package com.mt.hook.event.gift;

/**
 * Posted when a gift combo run ends; marker event with no payload.
 */
public class ComboEndEvent {
}
