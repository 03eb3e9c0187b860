/*
 * Lists NONE plus eleven message kinds, named with CALL_ or LIVE_ prefixes.
 */
package com.mt.hook.ui.widget.pubview;

public enum PubMessageType {
    NONE,
    CALL_TEXT_OTHER,
    CALL_TEXT_SELF,
    CALL_ASK_FOR_GIFT,
    CALL_HOST_ASK_FOR_GIFT,
    CALL_FREE_CARD,
    CALL_ACTION,
    LIVE_USER_CHAT,
    LIVE_USER_ACTION,
    LIVE_NOTICE,
    LIVE_FOLLOW,
    LIVE_SYS_TEXT
}
