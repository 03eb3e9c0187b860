/*
 * Paged request body with only theirId, limit and offset. It does not extend BaseParam, so no
 * user, device or version fields are sent.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class GiftReceivedParam {

    @SerializedName("theirId")
    private long mTid;
    @SerializedName("limit")
    private int mLimit;
    @SerializedName("offset")
    private int mOffset;

    public GiftReceivedParam(long tid, int limit, int offset) {
        this.mTid = tid;
        this.mLimit = limit;
        this.mOffset = offset;
    }
}
