/*
 * Request body that adds a theirId value and a long time, as theirId and time, to the BaseParam
 * fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class LeaveParam extends BaseParam {
    @SerializedName("theirId")
    private long mTid;

    @SerializedName("time")
    private long mTime;

    public LeaveParam(long theirId, long time) {

        this.mTid = theirId;
        this.mTime = time;
    }
}
