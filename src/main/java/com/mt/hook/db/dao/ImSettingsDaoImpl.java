/*
 * Runs the im_settings DAO calls against the shared RoomDatabase. Insert and delete-all each open
 * a transaction and commit only when the statement succeeds. The delete reuses one compiled
 * statement, while getAll reads every row through a cursor into new IMSettings objects.
 */
package com.mt.hook.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mt.hook.data.model.IMSettings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImSettingsDaoImpl implements ImSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IMSettings> __insertionAdapterOfIMSettings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ImSettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIMSettings = new EntityInsertionAdapter<IMSettings>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a setting that was never saved gets a key
        // chosen by SQLite instead of landing on row 0. INSERT OR REPLACE overwrites a row whose
        // key already exists.
        return "INSERT OR REPLACE INTO `im_settings` (`mId`,`client_id`,`server_url`,`username`,`pwd`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMSettings value) {
        stmt.bindLong(1, value.getId());
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getServerUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerUrl());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getPwd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPwd());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_settings";
        return _query;
      }
    };
  }

  @Override
  public void insert(final IMSettings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is acquired before the transaction begins, and it is released
    // after the transaction ends whether or not the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<IMSettings> getAll() {
    final String _sql = "SELECT * FROM im_settings";
    // Zero bound arguments, since the select has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction here, and the returned cursor must be closed by this
    // method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so SELECT * still maps correctly whatever order
      // the table's columns have, and a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
      final int _cursorIndexOfMUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfMPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
      final int _cursorIndexOfMClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      // The list is sized to the row count in advance, and an empty table yields an empty list
      // rather than null.
      final List<IMSettings> _result = new ArrayList<IMSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMSettings _item;
        _item = new IMSettings();
        _item.setId(_cursor.getLong(_cursorIndexOfMId));
        _item.setServerUrl(_cursor.getString(_cursorIndexOfMServerUrl));
        _item.setUsername(_cursor.getString(_cursorIndexOfMUsername));
        _item.setPwd(_cursor.getString(_cursorIndexOfMPwd));
        _item.setClientId(_cursor.getString(_cursorIndexOfMClientId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
