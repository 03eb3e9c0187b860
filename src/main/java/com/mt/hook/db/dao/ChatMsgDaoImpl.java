/*
 * Implements ChatMsgDao over a RoomDatabase by holding one insertion adapter and one reusable
 * shared statement per query, all set up in the constructor. Each public method first rejects
 * calls made inside a suspending transaction and acquires its statement. It then binds arguments
 * by 1-based position and executes inside a transaction, which commits only if execution returns
 * normally. In finally it ends the transaction and releases the statement. Two converters turn the
 * payload type and the tips list into strings on the way in.
 */
package com.mt.hook.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mt.hook.data.model.ChatMsg;
import com.mt.hook.db.converter.PayloadTypeConverter;
import com.mt.hook.db.converter.TipsListConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMsgDaoImpl implements ChatMsgDao {
  // Database whose transactions wrap every write below; every adapter and statement is bound to
  // it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binding of a ChatMsg onto its 24 placeholders; used
  // only by insert.
  private final EntityInsertionAdapter<ChatMsg> __insertionAdapterOfChatMsg;

  // A shared statement is compiled once and handed out through acquire and release. It must be
  // released after each use, or later callers get a freshly compiled copy every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Serializes the payload type for the payload_type column; a null result is stored as SQL NULL.
  private final PayloadTypeConverter __payloadTypeConverter = new PayloadTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // Serializes the tips list for the tips column, with the same null handling as the payload
  // converter.
  private final TipsListConverter __tipsListConverter = new TipsListConverter();

  private final SharedSQLiteStatement __preparedStmtOfUpdateFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAnchorAvatar;

  // Only builds statement objects; their SQL is compiled lazily on first acquire, so construction
  // does no database work.
  public ChatMsgDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMsg = new EntityInsertionAdapter<ChatMsg>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL in place of an id of 0, which lets the database assign a new
        // key. A nonzero id such as 42 is kept and, under OR REPLACE, overwrites any existing row
        // 42.
        return "INSERT OR REPLACE INTO `chat_msg` (`id`,`clientMsgId`,`uid`,`owner_uid`,`payload_type`,`text`,`text_in_list`,`time`,`show_time`,`read`,`is_me`,`state`,`anchor_avatar`,`anchor_name`,`hook_url`,`img_url`,`gift_name`,`video_seconds`,`call_type`,`title`,`tips`,`flag`,`translate_text`,`is_translate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMsg value) {
        // Indexes are 1-based and must follow the column list above. Shifting one index silently
        // writes a value into the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMclientMsgId());
        stmt.bindLong(3, value.getUid());
        stmt.bindLong(4, value.getOwnerUid());
        final String _tmp;
        // The converter may return null, which is stored as SQL NULL rather than as a string.
        _tmp = __payloadTypeConverter.serialize(value.getPayloadType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Each nullable text column binds NULL explicitly, because bindString rejects a null
        // argument.
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        if (value.getTextInList() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextInList());
        }
        stmt.bindLong(8, value.getTime());
        final int _tmp_1;
        // Booleans are stored as integers, 1 for true and 0 for false, since SQLite has no boolean
        // type.
        _tmp_1 = value.isShowTime() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRead() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isMe() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        stmt.bindLong(12, value.getState());
        if (value.getAnchorAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAnchorAvatar());
        }
        if (value.getAnchorName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAnchorName());
        }
        if (value.getHookUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHookUrl());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImgUrl());
        }
        if (value.getGiftName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGiftName());
        }
        if (value.getVideoSeconds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVideoSeconds());
        }
        if (value.getCallType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCallType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTitle());
        }
        final String _tmp_4;
        // A tips list that serializes to null leaves the tips column as SQL NULL.
        _tmp_4 = __tipsListConverter.serialize(value.getTips());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        if (value.getFlag() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFlag());
        }
        if (value.getTranslateText() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTranslateText());
        }
        final int _tmp_5;
        // is_translate follows the same 1/0 encoding as the other boolean columns.
        _tmp_5 = value.getIsTranslate() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
      }
    };
    new EntityDeletionOrUpdateAdapter<ChatMsg>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_msg` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMsg value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<ChatMsg>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `chat_msg` SET `id` = ?,`clientMsgId` = ?,`uid` = ?,`owner_uid` = ?,`payload_type` = ?,`text` = ?,`text_in_list` = ?,`time` = ?,`show_time` = ?,`read` = ?,`is_me` = ?,`state` = ?,`anchor_avatar` = ?,`anchor_name` = ?,`hook_url` = ?,`img_url` = ?,`gift_name` = ?,`video_seconds` = ?,`call_type` = ?,`title` = ?,`tips` = ?,`flag` = ?,`translate_text` = ?,`is_translate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMsg value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMclientMsgId());
        stmt.bindLong(3, value.getUid());
        stmt.bindLong(4, value.getOwnerUid());
        final String _tmp;
        _tmp = __payloadTypeConverter.serialize(value.getPayloadType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        if (value.getTextInList() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextInList());
        }
        stmt.bindLong(8, value.getTime());
        final int _tmp_1;
        _tmp_1 = value.isShowTime() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRead() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isMe() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        stmt.bindLong(12, value.getState());
        if (value.getAnchorAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAnchorAvatar());
        }
        if (value.getAnchorName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAnchorName());
        }
        if (value.getHookUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHookUrl());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImgUrl());
        }
        if (value.getGiftName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGiftName());
        }
        if (value.getVideoSeconds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVideoSeconds());
        }
        if (value.getCallType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCallType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTitle());
        }
        final String _tmp_4;
        _tmp_4 = __tipsListConverter.serialize(value.getTips());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        if (value.getFlag() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFlag());
        }
        if (value.getTranslateText() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTranslateText());
        }
        final int _tmp_5;
        _tmp_5 = value.getIsTranslate() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        stmt.bindLong(25, value.getId());
      }
    };
    // Each statement below pairs with the DAO method of the same name and keeps its ? placeholders
    // in the order that method binds them.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from chat_msg";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_msg WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_msg SET read = ? WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_msg SET state = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_msg SET flag = ? WHERE id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_msg SET translate_text = ? WHERE clientMsgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAnchorAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_msg SET anchor_avatar = ? WHERE uid = ?";
        return _query;
      }
    };
  }

  // The insert runs in its own transaction, so an exception leaves nothing committed. The result
  // is the rowid from insertAndReturnId, for example the key the database chose when id was 0.
  @Override
  public long insert(ChatMsg msg) {
    // Checks the calling context before any statement is taken or transaction begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChatMsg.insertAndReturnId(msg);
      // Reached only if the insert did not throw; without it, endTransaction would roll the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction. Its release sits in finally so it is
    // returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row for all uids and owners; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByUid(long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts. Every message with this uid goes, whatever
    // owner_uid it carries.
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  // read is bound first and uid second, matching the placeholder order. For example, updateRead(7,
  // true) runs SET read = 1 WHERE uid = 7.
  @Override
  public void updateRead(long uid, boolean read) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    int _argIndex = 1;
    final int _tmp;
    // A boolean read becomes 1 or 0 to match how insert stores the read column.
    _tmp = read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  // Targets one message by its id. An id with no row changes nothing and raises no error.
  @Override
  public void updateState(long id, int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    // state is bound at index 1 and id at index 2, the reverse of the parameter order, to match
    // the SET ... WHERE text.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  // A null flag clears the column to SQL NULL instead of failing in bindString.
  @Override
  public void updateFlag(long id, String flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlag.acquire();
    int _argIndex = 1;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFlag.release(_stmt);
    }
  }

  // avatar binds to index 1 and uid to index 2, matching the parameter order. A null avatar clears
  // anchor_avatar on every row of that conversation.
  @Override
  public void updateAnchorAvatar(String avatar, long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnchorAvatar.acquire();
    int _argIndex = 1;
    if (avatar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnchorAvatar.release(_stmt);
    }
  }
}
