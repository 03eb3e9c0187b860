/*
 * Paged request body that adds a type string to AnchorParam's limit and offset.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class HostHomeListParam extends AnchorParam {

    @SerializedName("type")
    private String mType;

    public HostHomeListParam(int limit, int offset, String type) {
        super(limit, offset);
        this.mType = type;
    }
}
