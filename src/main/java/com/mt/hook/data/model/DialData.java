package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a dial or idal: the call and the RTC channel to join for it.
 */
public class DialData {
    @SerializedName("callId")
    private long mCallId;
    /**
     * The key "channelToken" maps to a whole RtcConfig object, not to a string.
     */
    @SerializedName("channelToken")
    private RtcConfig mRtcConfig;

    public long getCallId() {
        return mCallId;
    }

    public RtcConfig getRtcConfig() {
        return mRtcConfig;
    }
}
