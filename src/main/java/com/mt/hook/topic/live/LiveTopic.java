/*
 * Places every live topic under the "live" segment, giving "hookl/live/<path>".
 */
package com.mt.hook.topic.live;

import com.mt.hook.topic.TopicAddress;

public abstract class LiveTopic extends TopicAddress {

    @Override
    protected String getCategory() {
        return "live";
    }

}
