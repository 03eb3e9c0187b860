/*
 * Gson request body for a ranking query: a cycle string, an int gender and limit/offset paging,
 * all fixed at construction under their annotated keys.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class RankParam extends BaseParam {

    @SerializedName("cycle")
    private String mCycle;
    @SerializedName("gender")
    private int mGender;
    @SerializedName("limit")
    private int mLimit;
    @SerializedName("offset")
    private int mOffset;

    public RankParam(String cycle, int gender, int limit, int offset) {
        this.mCycle = cycle;
        this.mGender = gender;
        this.mLimit = limit;
        this.mOffset = offset;
    }
}
