package com.mt.hook.module.event;

/**
 * Posted when the mine tab is selected; marker event with no payload.
 */
public class MineTabSelectedEvent {
}
