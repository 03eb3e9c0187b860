/*
 * Two-value enum, MODULE or CHAT, declared as parseByType's last parameter.
 */
package com.mt.hook.messaging.client.payload;

public enum ChannelType {
    MODULE,
    CHAT
}
