/*
 * Request body that adds a call id, sent as callId, to the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class CallParam extends BaseParam {

    @SerializedName("callId")
    private long mCallId;

    public CallParam(long mCallId) {
        this.mCallId = mCallId;
    }
}
