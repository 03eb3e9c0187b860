/*
 * Gson request body for one moment's details, with its own limit and offset paging fields and the
 * momentId, all fixed at construction.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class MomentDetailParam extends BaseParam {

    @SerializedName("limit")
    private int limit;
    @SerializedName("offset")
    private int offset;
    @SerializedName("momentId")
    private long momentId;

    public MomentDetailParam(int limit, int offset, long momentId) {
        this.limit = limit;
        this.offset = offset;
        this.momentId = momentId;
    }
}
