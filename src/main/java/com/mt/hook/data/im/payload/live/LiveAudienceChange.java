/*
 * Gson-mapped audience update that pairs an audience count with a list of LiveAudience entries.
 */
package com.mt.hook.data.im.payload.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveAudienceChange {

    @SerializedName("audienceCount")
    private int mAudienceCount;

    /**
     * Read from the JSON key audienceList. The list stays null when that key is absent, and
     * nothing here derives the count from its size.
     */
    @SerializedName("audienceList")
    private List<LiveAudience> mLiveUserLists;

    public int getAudienceCount() {
        return mAudienceCount;
    }

    public List<LiveAudience> getLiveUserLists() {
        return mLiveUserLists;
    }

    public void setAudienceCount(int audienceCount) {
        mAudienceCount = audienceCount;
    }

    public void setLiveUserLists(List<LiveAudience> liveUserLists) {
        mLiveUserLists = liveUserLists;
    }
}
