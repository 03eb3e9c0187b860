package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

/**
 * A followed host's live remind: "ONLINE" when the host comes online, otherwise a user's message
 * while the host is live.
 */
public class LiveRemind {

    /**
     * Compared with "ONLINE" to tell a host coming online from a message.
     */
    @SerializedName("type")
    private String mType;

    public String getType() {
        return mType;
    }
}
