/*
 * Keeps only the database reference; the DAO it implements declares no methods.
 */
package com.mt.hook.db.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RingRecordDaoImpl implements RingRecordDao {
  private final RoomDatabase __db;

  public RingRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
