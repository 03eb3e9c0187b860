package com.mt.hook.event.bus;

/**
 * Posted when the host audit dialog is cancelled; marker event with no payload.
 */
public class AuditDialogCancelEvent {
}
