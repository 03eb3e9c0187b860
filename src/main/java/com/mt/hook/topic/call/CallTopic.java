/*
 * Places every call topic under the "call" segment, giving "hookl/call/<path>".
 */
package com.mt.hook.topic.call;

import com.mt.hook.topic.TopicAddress;

public abstract class CallTopic extends TopicAddress {

    @Override
    protected String getCategory() {
        return "call";
    }

}
