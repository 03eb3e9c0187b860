/*
 * Paged request body that adds limit, offset and a theirId value to the BaseParam fields,
 * separately from AnchorParam.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class GiftListParam extends BaseParam {
    @SerializedName("limit")
    private int limit;

    @SerializedName("offset")
    private int offset;

    @SerializedName("theirId")
    private long tid;

    public GiftListParam(int limit, int offset, long tid) {
        this.limit = limit;
        this.offset = offset;
        this.tid = tid;
    }
}
