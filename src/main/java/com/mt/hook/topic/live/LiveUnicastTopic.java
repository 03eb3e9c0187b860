/*
 * Names a directed live topic from a user to a target; the constructor takes the target first, and
 * user 3 with target 9 gives "hookl/live/3/ucast/9".
 */
package com.mt.hook.topic.live;

public class LiveUnicastTopic extends LiveTopic {

    private final long targetId;
    private final long userId;

    public LiveUnicastTopic(long targetId, long userId) {
        this.targetId = targetId;
        this.userId = userId;
    }

    @Override
    protected String getPath() {
        return userId + "/" + "ucast" + "/" + targetId;
    }

}
