/*
 * Names a call room's broadcast topic; room 5 gives "hookl/call/5/bcast".
 */
package com.mt.hook.topic.call;

public class CallBroadcastTopic extends CallTopic {

    private final long roomId;

    public CallBroadcastTopic(long roomId) {
        this.roomId = roomId;
    }

    @Override
    protected String getPath() {
        return roomId + "/" + "bcast";
    }

}
