/*
 * A Room entity that maps each field to a column of the ring_record table. Each row stores a user
 * id, a call id, a time, a score, a jewel count, a duration and an owner uid, all as long values.
 * Room reads and writes the fields through the getters and setters that match their names.
 */
package com.mt.hook.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ring_record")
public class RingRecord {
    /**
     * With autoGenerate, Room treats an id of 0 on insert as unset and assigns the next row id, so
     * new records should leave mId at 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long mId;

    @ColumnInfo(name = "uid")
    private long mUid;

    @ColumnInfo(name = "call_id")
    private long mCallId;

    @ColumnInfo(name = "time")
    private long mTime;

    @ColumnInfo(name = "score")
    private long mScore;

    @ColumnInfo(name = "jewel")
    private long mJewel;

    @ColumnInfo(name = "duration")
    private long mDuration;

    /**
     * Stored apart from uid. Both are plain longs, and nothing here ties them together.
     */
    @ColumnInfo(name = "owner_uid")
    private long mOwnerUid;

    public long getCallId() {
        return mCallId;
    }

    public long getDuration() {
        return mDuration;
    }

    public long getId() {
        return mId;
    }

    public long getJewel() {
        return mJewel;
    }

    public long getOwnerUid() {
        return mOwnerUid;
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

    public void setCallId(long callId) {
        mCallId = callId;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setJewel(long jewel) {
        mJewel = jewel;
    }

    public void setOwnerUid(long ownerUid) {
        mOwnerUid = ownerUid;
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
