package com.mt.hook.data.model;

/**
 * A plain in-memory holder for one call-record row, with no Gson or Room annotations. The
 * constructor fills eight of its ten fields; call state and star are filled only through their
 * setters.
 */
public class RingRecordData {
    private String mCallState;
    private String mAvatar;
    private String mGender;
    private String mName;
    private double mStar;
    private long mScore;
    private long mJewel;
    private long mDuration;
    private long mTime;
    private long mUid;

    /**
     * Leaves mCallState null and mStar at 0.0, so callers that display them must call setCallState
     * and setStar first. The argument order (uid, name, avatar, gender, score, jewel, duration,
     * time) must be kept at call sites, because five of the arguments are long values that the
     * compiler will not tell apart.
     */
    public RingRecordData(long uid, String name, String avatar, String gender, long score, long jewel, long duration, long time) {
        mUid = uid;
        mName = name;
        mAvatar = avatar;
        mGender = gender;
        mScore = score;
        mJewel = jewel;
        mDuration = duration;
        mTime = time;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getCallState() {
        return mCallState;
    }

    public long getDuration() {
        return mDuration;
    }

    public String getGender() {
        return mGender;
    }

    public long getJewel() {
        return mJewel;
    }

    public String getName() {
        return mName;
    }

    public long getScore() {
        return mScore;
    }

    /**
     * Stored as a double, unlike the other numeric fields, and 0.0 until setStar is called.
     */
    public double getStar() {
        return mStar;
    }

    public long getTime() {
        return mTime;
    }

    public long getUid() {
        return mUid;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public void setCallState(String callState) {
        mCallState = callState;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public void setJewel(long jewel) {
        mJewel = jewel;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setScore(long score) {
        mScore = score;
    }

    public void setStar(double star) {
        mStar = star;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public void setUid(long uid) {
        mUid = uid;
    }
}
