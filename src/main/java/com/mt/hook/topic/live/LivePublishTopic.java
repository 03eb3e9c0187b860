/*
 * Names the topic a user publishes to in a live room; user 3 in room 7 gives "hookl/live/3/pub/7".
 */
package com.mt.hook.topic.live;

public class LivePublishTopic extends LiveTopic {

    private long roomId;
    private long userId;

    public LivePublishTopic(long roomId, long userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override
    protected String getPath() {
        return userId + "/" + "pub" + "/" + roomId;
    }

}
