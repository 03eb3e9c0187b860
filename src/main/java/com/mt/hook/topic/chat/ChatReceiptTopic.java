/*
 * Names a chat receipt topic; the constructor takes the peer first, and peer 2 with message 8
 * gives "hookl/chat/8/rcpt/2", message id first.
 */
package com.mt.hook.topic.chat;

public class ChatReceiptTopic extends ChatTopic {

    private final long messageId;
    private final long peerId;

    public ChatReceiptTopic(long peerId, long messageId) {
        this.messageId = messageId;
        this.peerId = peerId;
    }

    @Override
    protected String getPath() {
        return messageId + "/" + "rcpt" + "/" + peerId;
    }

}
