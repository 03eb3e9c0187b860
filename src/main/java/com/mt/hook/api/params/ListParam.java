/*
 * Paged request body that adds limit and offset to the BaseParam fields, using the same keys as
 * AnchorParam but no shared type.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class ListParam extends BaseParam {
    @SerializedName("limit")
    private int mLimit;
    @SerializedName("offset")
    private int mOffset;

    public ListParam(int limit, int offset) {
        this.mLimit = limit;
        this.mOffset = offset;
    }
}
