/*
 * Carries out the msg_notify DAO calls on the shared RoomDatabase. Insert, delete-all and the
 * read-flag update each run in their own transaction. The two no-argument writes reuse compiled
 * statements that are acquired and released around each call. The three reads bind the owner uid
 * into fresh queries, walk the cursor into MsgNotify or NotifyListInfo objects or a single int,
 * and close the cursor in a finally block.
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

import com.mt.hook.data.model.MsgNotify;
import com.mt.hook.data.model.NotifyListInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgNotifyDaoImpl implements MsgNotifyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MsgNotify> __insertionAdapterOfMsgNotify;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  public MsgNotifyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsgNotify = new EntityInsertionAdapter<MsgNotify>(__db) {
      @Override
      public String createQuery() {
        // A notification whose id is 0 is bound as NULL through nullif, so SQLite assigns a new
        // key. A nonzero id replaces the row that holds that key.
        return "INSERT OR REPLACE INTO `msg_notify` (`id`,`uid`,`owner_uid`,`type`,`action`,`content`,`contenti18n`,`img`,`avatar`,`name`,`time`,`read`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsgNotify value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getOwnerUid());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAction());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getContentI18n() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentI18n());
        }
        if (value.getImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImg());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        stmt.bindLong(11, value.getTime());
        final int _tmp;
        // SQLite has no boolean type, so the read flag is stored as 1 for true and 0 for false.
        // The sum(read=0) counts in the read queries depend on this encoding.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM msg_notify";
        return _query;
      }
    };
    // Read state is set for all of an owner's notifications together; the statement has no per-row
    // filter.
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE msg_notify SET read = ? WHERE owner_uid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MsgNotify notify) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the written row, which is the new key when the id
      // was 0.
      long _result = __insertionAdapterOfMsgNotify.insertAndReturnId(notify);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public void updateRead(final long ownerUid, final boolean read) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is converted with the same 1/0 encoding used by insert, so read=0 comparisons stay
    // consistent.
    _tmp = read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ownerUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  @Override
  public List<MsgNotify> getNotifies(final long ownerUid, final int offset, final int limit) {
    // With LIMIT ?, ? the offset binds before the row count, so offset 0 and limit 20 return the
    // 20 newest notifications.
    final String _sql = "SELECT * FROM msg_notify WHERE owner_uid = ? ORDER BY time DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query selects *.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfMImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfMContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMContentI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "contenti18n");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfMOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uid");
      final List<MsgNotify> _result = new ArrayList<MsgNotify>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsgNotify _item;
        _item = new MsgNotify();
        _item.setId(_cursor.getLong(_cursorIndexOfMId));
        _item.setUid(_cursor.getLong(_cursorIndexOfMUid));
        _item.setName(_cursor.getString(_cursorIndexOfMName));
        _item.setTime(_cursor.getLong(_cursorIndexOfMTime));
        _item.setAvatar(_cursor.getString(_cursorIndexOfMAvatar));
        _item.setAction(_cursor.getString(_cursorIndexOfMAction));
        _item.setImg(_cursor.getString(_cursorIndexOfMImg));
        _item.setContent(_cursor.getString(_cursorIndexOfMContent));
        _item.setContentI18n(_cursor.getString(_cursorIndexOfMContentI18n));
        _item.setType(_cursor.getString(_cursorIndexOfMType));
        // Any nonzero stored value reads back as true.
        _item.setRead(_cursor.getInt(_cursorIndexOfMRead) != 0);
        _item.setOwnerUid(_cursor.getLong(_cursorIndexOfMOwnerUid));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotifyListInfo getNotifyListInfo(final long ownerUid) {
    // The unread-count subquery and the outer filter each carry their own placeholder, so ownerUid
    // is bound twice, at positions 1 and 2.
    final String _sql = "SELECT uid, name, avatar, img, content, contenti18n, time, (SELECT sum(read=0) FROM msg_notify WHERE owner_uid = ?) AS unread_count FROM msg_notify WHERE owner_uid = ? ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are fixed rather than looked up because the select list names its columns in
      // this exact order; reordering the SQL requires changing these indices too.
      final int _cursorIndexOfMUid = 0;
      final int _cursorIndexOfMName = 1;
      final int _cursorIndexOfMAvatar = 2;
      final int _cursorIndexOfMImg = 3;
      final int _cursorIndexOfMContent = 4;
      final int _cursorIndexOfMContentI18n = 5;
      final int _cursorIndexOfMTime = 6;
      final int _cursorIndexOfMUnreadCount = 7;
      final NotifyListInfo _result;
      // With LIMIT 1 there is at most one row, and an owner with no notifications gets no row,
      // which returns null. When a row exists, the owner has at least one notification, so the
      // subquery's sum is a whole number and never NULL.
      if (_cursor.moveToFirst()) {
        _result = new NotifyListInfo();
        _result.setUid(_cursor.getLong(_cursorIndexOfMUid));
        _result.setName(_cursor.getString(_cursorIndexOfMName));
        _result.setAvatar(_cursor.getString(_cursorIndexOfMAvatar));
        _result.setImg(_cursor.getString(_cursorIndexOfMImg));
        _result.setContent(_cursor.getString(_cursorIndexOfMContent));
        _result.setContentI18n(_cursor.getString(_cursorIndexOfMContentI18n));
        _result.setTime(_cursor.getLong(_cursorIndexOfMTime));
        _result.setUnreadCount(_cursor.getLong(_cursorIndexOfMUnreadCount));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUnread(final long ownerUid) {
    // An aggregate without GROUP BY always returns exactly one row, even when the owner has no
    // notifications; in that case sum over no rows is SQL NULL.
    final String _sql = "SELECT sum(read=0) FROM msg_notify WHERE owner_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // This branch is taken only when the cursor has no row at all, and it yields 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
