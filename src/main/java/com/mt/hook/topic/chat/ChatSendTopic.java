/*
 * Names a chat send topic from message id and peer id, peer first in the path; message 8 and peer
 * 2 give "hookl/chat/2/send/8".
 */
package com.mt.hook.topic.chat;

public class ChatSendTopic extends ChatTopic {

    private final long messageId;
    private final long peerId;

    public ChatSendTopic(long messageId, long peerId) {
        this.messageId = messageId;
        this.peerId = peerId;
    }

    @Override
    protected String getPath() {
        return peerId + "/" + "send" + "/" + messageId;
    }

}
