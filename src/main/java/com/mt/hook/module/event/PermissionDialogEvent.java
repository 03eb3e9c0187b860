package com.mt.hook.module.event;

/**
 * Asks the main page to show the permission dialog; marker event with no payload.
 */
public class PermissionDialogEvent {
}
