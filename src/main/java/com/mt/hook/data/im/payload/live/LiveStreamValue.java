/*
 * Gson-mapped stream status value; PUSH and STOP name the status codes 0 and 1.
 */
package com.mt.hook.data.im.payload.live;

import com.google.gson.annotations.SerializedName;

public class LiveStreamValue {

    public static final int PUSH = 0;
    public static final int STOP = 1;

    /**
     * Stays 0, the same as PUSH, when the key is missing.
     */
    @SerializedName("streamStatus")
    private int mStreamStatus;

    public int getStreamStatus() {
        return mStreamStatus;
    }

    public void setStreamStatus(int streamStatus) {
        mStreamStatus = streamStatus;
    }
}
