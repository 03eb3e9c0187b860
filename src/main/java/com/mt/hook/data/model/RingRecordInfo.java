/*
 * Room fills this class, which is not an entity, from query result columns whose names match its
 * @ColumnInfo values. It has eight fields and getters and setters named to match.
 */
package com.mt.hook.data.model;

import androidx.room.ColumnInfo;

public class RingRecordInfo {
    /**
     * uid, score, jewel, duration and time share their column names with ring_record. name, avatar
     * and gender do not appear in that table, so a query that yields this type must supply them
     * from another source.
     */
    @ColumnInfo(name = "uid")
    private long mUid;

    @ColumnInfo(name = "name")
    private String mName;

    @ColumnInfo(name = "avatar")
    private String mAvatar;

    @ColumnInfo(name = "gender")
    private String mGender;

    @ColumnInfo(name = "score")
    private long mScore;

    @ColumnInfo(name = "jewel")
    private long mJewel;

    @ColumnInfo(name = "duration")
    private long mDuration;

    @ColumnInfo(name = "time")
    private long mTime;

    public String getAvatar() {
        return mAvatar;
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

    public long getTime() {
        return mTime;
    }

    public long getUid() {
        return mUid;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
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

    public void setTime(long time) {
        mTime = time;
    }

    public void setUid(long uid) {
        mUid = uid;
    }
}
