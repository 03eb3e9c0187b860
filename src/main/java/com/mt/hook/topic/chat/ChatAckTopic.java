/*
 * Names a chat acknowledgement topic from message id and peer id; message 8 and peer 2 give
 * "hookl/chat/2/ack/8".
 */
package com.mt.hook.topic.chat;

public class ChatAckTopic extends ChatTopic{

    private final long messageId;
    private final long peerId;

    public ChatAckTopic(long messageId, long peerId) {
        this.messageId = messageId;
        this.peerId = peerId;
    }

    @Override
    protected String getPath() {
        return peerId + "/" + "ack" + "/" + messageId;
    }

}
