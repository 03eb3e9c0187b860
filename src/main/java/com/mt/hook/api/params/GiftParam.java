/*
 * Request body that adds a callId and a luid to the BaseParam fields; both are boxed Long values,
 * so either may be null.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class GiftParam extends BaseParam {

    @SerializedName("callId")
    private Long mCallId;

    @SerializedName("luid")
    private Long mLuid;

    public GiftParam(Long callId, Long luid) {
        this.mCallId = callId;
        this.mLuid = luid;
    }
}
