/*
 * Backs the chat_user DAO with an upsert of whole user rows and a single-column avatar update.
 * Both statements are built once per database in the constructor. Each write runs inside its own
 * transaction on the shared RoomDatabase. The avatar update borrows a shared compiled statement
 * and returns it when done.
 */
package com.mt.hook.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mt.hook.data.model.ChatUser;
import com.mt.hook.db.converter.LabelsConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatUserDaoImpl implements ChatUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatUser> __insertionAdapterOfChatUser;

  private final LabelsConverter __labelsConverter = new LabelsConverter();

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

  public ChatUserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes an existing row with the same id be deleted and rewritten in full,
    // so fields left null on the passed user overwrite the stored values.
    this.__insertionAdapterOfChatUser = new EntityInsertionAdapter<ChatUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_user` (`id`,`name`,`avatar`,`gender`,`labels`,`level`,`vip`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUser value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        final String _tmp;
        // Labels are stored as one string made by LabelsConverter, and a null serialization is
        // written as SQL NULL.
        _tmp = __labelsConverter.serialize(value.getLabels());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getLevel());
        stmt.bindLong(7, value.getVip());
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again after
    // each release, which avoids re-preparing it on every call.
    this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_user SET avatar = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChatUser... users) {
    // Room's check that the caller is not inside a suspending transaction, which blocking calls
    // like this one must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAvatar(final String avatar, final long uid) {
    __db.assertNotSuspendingTransaction();
    // Parameters are rebound on every call, and the statement is released in the finally block so
    // the next caller can acquire it even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatar.acquire();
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
      // An id with no matching row updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvatar.release(_stmt);
    }
  }
}
