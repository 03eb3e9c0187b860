/*
 * Describes a call record parsed by Gson, with call id, score, jewel, duration, type, tips and two
 * nested ChatUser objects; its getters and setters pass values through unchanged.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;
import com.mt.hook.data.model.ChatUser;

import java.util.List;

public class UserRingRecord {

    /**
     * Uses the same callId key and long type as UserRing.
     */
    @SerializedName(value = "callId")
    private long mCallId;

    @SerializedName(value = "score")
    private long mScore;

    @SerializedName(value = "jewel")
    private long mJewel;

    /**
     * Filled from the key timeMillis; the value is returned as received, with no unit conversion.
     */
    @SerializedName(value = "timeMillis")
    private long mDuration;

    @SerializedName(value = "type")
    private String mType;

    @SerializedName(value = "tips")
    private List<Tips> mTips;

    /**
     * The keys are dialUser and idalUser, each parsed as a nested ChatUser object, and either is
     * null when its key is absent.
     */
    @SerializedName(value = "dialUser")
    private ChatUser mDialUser;

    @SerializedName(value = "idalUser")
    private ChatUser mIdialUser;

    public long getCallId() {
        return mCallId;
    }

    public long getScore() {
        return mScore;
    }

    public long getJewel() {
        return mJewel;
    }

    public long getDuration() {
        return mDuration;
    }

    public String getType() {
        return mType;
    }

    public List<Tips> getTips() {
        return mTips;
    }

    public ChatUser getDialUser() {
        return mDialUser;
    }

    public ChatUser getIdialUser() {
        return mIdialUser;
    }

    public void setCallId(long mCallId) {
        this.mCallId = mCallId;
    }

    public void setScore(long mScore) {
        this.mScore = mScore;
    }

    public void setJewel(long mJewel) {
        this.mJewel = mJewel;
    }

    public void setDuration(long mDuration) {
        this.mDuration = mDuration;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public void setTips(List<Tips> mTips) {
        this.mTips = mTips;
    }

    public void setDialUser(ChatUser mDialUser) {
        this.mDialUser = mDialUser;
    }

    public void setIdialUser(ChatUser mIdialUser) {
        this.mIdialUser = mIdialUser;
    }
}
