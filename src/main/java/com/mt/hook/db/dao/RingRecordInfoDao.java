/*
 * Reads an owner's call records, each joined with the peer's chat_user row and ordered newest
 * first. It returns either the single latest record or one page of records.
 */
package com.mt.hook.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.mt.hook.data.model.RingRecordInfo;

import java.util.List;

/**
 * Call records of one owner, each joined with the peer's chat_user row.
 */
@Dao
public interface RingRecordInfoDao {

    /**
     * LIMIT 0,1 in the inner select keeps only the newest record before the outer select picks its
     * columns.
     */
    @Query("SELECT uid, name, avatar, gender, score, jewel, duration, time FROM (SELECT * FROM chat_user u, ring_record r WHERE u.id = r.uid AND r.owner_uid = :ownerUid ORDER BY r.time DESC LIMIT 0,1)")
    RingRecordInfo getLatestRingRecord(long ownerUid);

    /**
     * pageStart is a row offset, not a page number, so pageStart 20 with pageSize 10 skips 20
     * records and returns the next 10.
     */
    @Query("SELECT uid, name, avatar, gender, score, jewel, duration, time FROM (SELECT * FROM chat_user u, ring_record r WHERE u.id = r.uid AND r.owner_uid = :ownerUid ORDER BY r.time DESC LIMIT :pageStart, :pageSize)")
    List<RingRecordInfo> getRingRecordPage(long ownerUid, int pageStart, int pageSize);
}
