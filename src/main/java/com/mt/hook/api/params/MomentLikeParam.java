/*
 * Gson request body pairing a moment id with the onoff flag, sent under the keys momentId and
 * onoff.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class MomentLikeParam extends BaseParam {

    @SerializedName("momentId")
    private long momentId;
    @SerializedName("onoff")
    private boolean onoff;

    public MomentLikeParam(long momentId, boolean onoff) {
        this.momentId = momentId;
        this.onoff = onoff;
    }
}
