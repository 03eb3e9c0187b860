/*
 * Gson model pairing an appid, fan count and calling flag with a nested FullLiveEntity, so a
 * caller reaches stream details through getFullLive().getLive(), either of which may be null.
 */
package com.mt.hook.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveEntry {

    @SerializedName("appid")
    private String mAppid;
    @SerializedName("fansCount")
    private int mFansCount;
    @SerializedName("fullLive")
    private FullLiveEntity mFullLive;
    /**
     * The JSON key is spelled "isCallIng"; the annotation string must match it exactly, while the
     * Java field name is free.
     */
    @SerializedName("isCallIng")
    private boolean mIsCalling;

    public String getAppid() {
        return mAppid;
    }

    public int getFansCount() {
        return mFansCount;
    }

    public FullLiveEntity getFullLive() {
        return mFullLive;
    }

    public boolean isCalling() {
        return mIsCalling;
    }

    public void setAppid(String appid) {
        mAppid = appid;
    }

    public void setCalling(boolean calling) {
        mIsCalling = calling;
    }

    public void setFansCount(int fansCount) {
        mFansCount = fansCount;
    }

    public void setFullLive(FullLiveEntity fullLive) {
        mFullLive = fullLive;
    }
}
