/*
 * Anchor-paged request that adds a type string and a theirid user id to the limit and anchor held
 * by AnchorParam.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class MomentListParam extends AnchorParam {


    @SerializedName("theirid")
    private long theirid;

    @SerializedName("type")
    private String mType;

    public MomentListParam(int limit, int anchor, String type, long theirid) {
        super(limit, anchor);
        this.theirid = theirid;
        mType = type;
    }
}
