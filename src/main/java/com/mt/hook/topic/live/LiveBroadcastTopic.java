/*
 * Names a live room's broadcast topic; room 7 gives "hookl/live/7/bcast".
 */
package com.mt.hook.topic.live;

public class LiveBroadcastTopic extends LiveTopic {

    private final long roomId;

    public LiveBroadcastTopic(long roomId) {
        this.roomId = roomId;
    }

    @Override
    protected String getPath() {
        return roomId + "/" + "bcast";
    }

}
