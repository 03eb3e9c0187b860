/*
 * Request body that adds a theirId value and a call type string, as theirId and callType, to the
 * BaseParam fields; the setters can replace either value given to the constructor.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class DialParam extends BaseParam{

    @SerializedName("theirId")
    private long mTheirId;
    @SerializedName("callType")
    private String mType;

    public DialParam(long mTheirId, String mType) {
        this.mTheirId = mTheirId;
        this.mType = mType;
    }

    public long getTheirId() {
        return mTheirId;
    }

    public String getType() {
        return mType;
    }

    public void setTheirId(long theirId) {
        mTheirId = theirId;
    }

    public void setType(String type) {
        mType = type;
    }
}
