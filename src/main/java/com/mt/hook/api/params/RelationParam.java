/*
 * Gson request body for a paged query about one user: limit and offset plus theirId, all set in
 * the constructor.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class RelationParam extends BaseParam {

    @SerializedName("limit")
    private int limit;
    @SerializedName("offset")
    private int offset;
    @SerializedName("theirId")
    private long theirId;

    public RelationParam(int limit, int offset, long theirId) {
        this.limit = limit;
        this.offset = offset;
        this.theirId = theirId;
    }
}
