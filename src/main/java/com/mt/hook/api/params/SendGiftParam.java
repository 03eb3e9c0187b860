/*
 * Gson request body for sending a gift: gift code, call id, target user, optional loop id, count
 * and a live flag.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class SendGiftParam extends BaseParam {

    @SerializedName("callId")
    private long mCallId;
    @SerializedName("count")
    private long mCount;
    /**
     * Field mGid is sent under the key gcode.
     */
    @SerializedName("gcode")
    private long mGid;
    @SerializedName("theirId")
    private long mTid;
    /**
     * Boxed Long, so a caller can pass null when there is no loop id.
     */
    @SerializedName("loopid")
    private Long mLoopId;
    @SerializedName("live")
    private boolean mLive;


    /**
     * Shorter form that delegates with isLive set to false.
     */
    public SendGiftParam(long gid, long callid, long tid, Long loopId, long count) {
        this(gid, callid, tid, loopId, count, false);

    }

    public SendGiftParam(long gid, long callid, long tid, Long loopId, long count, boolean isLive) {
        this.mGid = gid;
        this.mCallId = callid;
        this.mTid = tid;
        this.mLoopId = loopId;
        this.mCount = count;
        this.mLive = isLive;
    }

}
