/*
 * Paged request body that adds limit and offset to the BaseParam fields; GuestAnchorParam and
 * HostHomeListParam extend it with their own filters.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class AnchorParam extends BaseParam {

    @SerializedName("limit")
    private int limit;
    @SerializedName("offset")
    private int offset;

    public AnchorParam(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
    }
}
