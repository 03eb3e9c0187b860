/*
 * Field-less event class; an instance signals purely by its type.
 */
package com.mt.hook.event;

public class BlackListEvent {
}
