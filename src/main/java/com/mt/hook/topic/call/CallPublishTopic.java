/*
 * Names the topic a user publishes to in a call room; user 3 in room 5 gives "hookl/call/3/pub/5".
 */
package com.mt.hook.topic.call;

public class CallPublishTopic extends CallTopic {

    private final long roomId;
    private final long userId;

    public CallPublishTopic(long roomId, long userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override
    protected String getPath() {
        return userId + "/" + "pub" + "/" + roomId;
    }

}
