/*
 * Request body that adds a theirId value and an on/off flag, as theirId and onoff, to the
 * BaseParam fields; the constructor takes the id first.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class FollowParam extends BaseParam{

    @SerializedName("onoff")
    private boolean onoff;

    @SerializedName("theirId")
    private long tid;

    public FollowParam(long theirId, boolean onoff) {
        this.tid = theirId;
        this.onoff = onoff;
    }
}
