package com.mt.hook.event.model;

/**
 * Asks the match page to reload the online count; marker event with no payload.
 */
public class LineNumberEvent {
}
