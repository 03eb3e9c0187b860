/*
 * Gson request body carrying a call id, a target user id, an int num and a list of label ids.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetStarParam extends BaseParam {

    @SerializedName("callId")
    private long mCallId;
    @SerializedName("listLabelIds")
    private List<Integer> mListLabelIds;
    @SerializedName("num")
    private int mNum;
    @SerializedName("theirId")
    private long mTid;

    public SetStarParam(long callid, int num, long tid, List<Integer> listLabelIds) {
        this.mCallId = callid;
        this.mNum = num;
        this.mTid = tid;
        // Keeps the caller's list reference, so changes to that list before serializing show up in
        // the JSON.
        this.mListLabelIds = listLabelIds;
    }

}
