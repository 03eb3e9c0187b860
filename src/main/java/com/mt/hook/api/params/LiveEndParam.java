/*
 * Paging request that Gson serializes with one extra exclude id; limit and offset go to ListParam.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class LiveEndParam extends ListParam {

    @SerializedName("exclude")
    private long mExclude;

    public LiveEndParam(int limit, int offset, long excludeId) {
        super(limit, offset);
        this.mExclude = excludeId;
    }

}
