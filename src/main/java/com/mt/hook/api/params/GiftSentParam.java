/*
 * Uses the same three keys as GiftReceivedParam, theirId, limit and offset, and likewise leaves
 * out the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class GiftSentParam {
    @SerializedName("theirId")
    private long mTid;
    @SerializedName("limit")
    private int mLimit;
    @SerializedName("offset")
    private int mOffset;

    public GiftSentParam(long tid, int limit, int offset) {
        this.mTid = tid;
        this.mLimit = limit;
        this.mOffset = offset;
    }
}
