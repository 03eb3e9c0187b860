/*
 * Gson-mapped audience entry with an avatar head, a level and a uid, read from the JSON keys in
 * the annotations; LiveAudienceChange holds a list of these.
 */
package com.mt.hook.data.im.payload.live;

import com.google.gson.annotations.SerializedName;

public class LiveAudience {

    @SerializedName("head")
    private String mHead;

    @SerializedName("level")
    private int mLevel;

    /**
     * Kept as an int, while LiveNotification keeps its uid as a long.
     */
    @SerializedName("uid")
    private int mUid;

    public String getHead() {
        return mHead;
    }

    public int getLevel() {
        return mLevel;
    }

    public int getUid() {
        return mUid;
    }

    public void setHead(String head) {
        mHead = head;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public void setUid(int uid) {
        mUid = uid;
    }
}
