/*
 * Builds a topic name as "hookl/<category>/<path>". When the subclass's category is empty or null,
 * TextUtils.isEmpty selects "hookl/<path>" instead.
 */
package com.mt.hook.topic;

import android.text.TextUtils;

import mqtt.message.topic.TopicName;

public abstract class TopicAddress implements TopicName {

    protected String prefix = "hookl";

    protected abstract String getCategory();

    protected abstract String getPath();

    @Override
    public String getName() {
        return TextUtils.isEmpty(getCategory()) ?
                prefix + "/" + getPath() :
                prefix + "/" + getCategory() + "/" + getPath();
    }

}
