/*
 * Layouts for chat message rows; ChatInfo.getChatViewType picks one from payload type and sender.
 */
package com.mt.hook.data.model;

public enum ChatViewType {
    OFFICIAL,
    OFFICIAL_BROADCAST,
    TEXT_SELF,
    TEXT_OTHERS,
    IMG_SELF,
    IMG_OTHERS,
    AUDIO_SELF,
    AUDIO_OTHERS,
    CALL_SELF,
    CALL_OTHERS,
    VIDEO_SELF,
    VIDEO_OTHERS,
    GIFT_SELF,
    GIFT_OTHERS,
    HEADER,
    TIPS;
}
