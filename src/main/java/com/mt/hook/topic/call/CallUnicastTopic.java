/*
 * Names a directed call topic from a user to a target; the constructor takes the target first, and
 * user 3 with target 9 gives "hookl/call/3/ucast/9".
 */
package com.mt.hook.topic.call;

public class CallUnicastTopic extends CallTopic {

    private final long targetId;
    private final long userId;

    public CallUnicastTopic(long targetId, long userId) {
        this.targetId = targetId;
        this.userId = userId;
    }

    @Override
    protected String getPath() {
        return userId + "/" + "ucast" + "/" + targetId;
    }

}
