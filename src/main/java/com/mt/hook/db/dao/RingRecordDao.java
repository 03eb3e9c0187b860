package com.mt.hook.db.dao;

import androidx.room.Dao;

/**
 * DAO of the ring_record table; the joined reads live in RingRecordInfoDao.
 */
@Dao
public interface RingRecordDao {
}
