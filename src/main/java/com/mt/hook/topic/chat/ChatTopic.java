/*
 * Places every chat topic under the "chat" segment, giving "hookl/chat/<path>".
 */
package com.mt.hook.topic.chat;

import com.mt.hook.topic.TopicAddress;

public abstract class ChatTopic extends TopicAddress {

    @Override
    protected String getCategory() {
        return "chat";
    }

}
