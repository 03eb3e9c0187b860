package com.mt.hook.event.bus;

/**
 * Posted after a moment is published; marker event with no payload.
 */
public class MomentPostedEvent {
}
