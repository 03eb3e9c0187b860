/*
 * Paged request body that adds type, sk and includes strings to AnchorParam's limit and offset.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class GuestAnchorParam extends AnchorParam {

    @SerializedName("sk")
    private String mSk;

    @SerializedName("type")
    private String mType;

    @SerializedName("includes")
    private String mIncludes;

    /**
     * The constructor takes type before sk.
     */
    public GuestAnchorParam(int limit, int offset, String type, String sk, String includes) {
        super(limit, offset);
        this.mType = type;
        this.mSk = sk;
        this.mIncludes = includes;
    }
}
