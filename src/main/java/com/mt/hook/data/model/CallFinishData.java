/*
 * Holds a finished-call record that Gson fills from JSON by field reflection. The class has no
 * constructor or setters, so values change only through deserialization.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The record of a finished call, shown on the rating screen.
 */
public class CallFinishData {
    @SerializedName("hostUserId")
    private long mHostUserId;
    @SerializedName("head")
    private String mHead;
    @SerializedName("name")
    private String mName;
    @SerializedName("callTimeMillis")
    private long mCallTimeMillis;

    public long getHostUserId() {
        return mHostUserId;
    }

    public String getHead() {
        return mHead;
    }

    public String getName() {
        return mName;
    }

    public long getCallTimeMillis() {
        return mCallTimeMillis;
    }
}
