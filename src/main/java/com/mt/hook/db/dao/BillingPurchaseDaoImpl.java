/*
 * Stores and queries purchase rows in the billing_purchase table for BillingPurchaseDao. Every
 * update, delete and query is filtered by uid, so one user's calls never touch another user's
 * rows. Writes run inside a transaction on reusable prepared statements, and reads map each cursor
 * row through one private converter. The status always passes through BillingStatusConverter in
 * both directions. A NULL status marks a purchase that holds a token but has no status yet, which
 * is what findUnconfirmedByUid lists.
 */
package com.mt.hook.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mt.hook.data.model.BillingPurchase;
import com.mt.hook.db.converter.BillingStatusConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BillingPurchaseDaoImpl implements BillingPurchaseDao {
  // Every statement and query runs against this database, and its transaction methods wrap each
  // write.
  private final RoomDatabase __db;

  // Binds one BillingPurchase into the INSERT OR REPLACE statement. The nine bound values follow
  // the column list in createQuery.
  private final EntityInsertionAdapter<BillingPurchase> __insertionAdapterOfBillingPurchase;

  // The same converter turns a status into column text when writing and back into a status when
  // reading, so both directions always agree.
  private final BillingStatusConverter __billingStatusConverter = new BillingStatusConverter();

  // Each SharedSQLiteStatement compiles its SQL once and hands the same statement out again when
  // it is free. Callers must acquire it, bind it, execute it and release it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTokenAndStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByToken;

  public BillingPurchaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillingPurchase = new EntityInsertionAdapter<BillingPurchase>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL so SQLite picks a fresh row id. Any other id is
        // written as given, and OR REPLACE replaces the row it conflicts with. For example, id 0
        // inserts a new row, while id 5 overwrites the row with id 5.
        return "INSERT OR REPLACE INTO `billing_purchase` (`id`,`uid`,`status`,`token`,`sku`,`currency`,`price`,`price_micros`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingPurchase value) {
        // The positions 1 to 9 must match the column order in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        final String _tmp;
        // A null status, or a status the converter maps to null, is stored as NULL, which makes
        // the row count as unconfirmed when it also has a token.
        _tmp = __billingStatusConverter.serialize(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPurchaseToken());
        }
        if (value.getSku() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSku());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrency());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrice());
        }
        // price_micros and time are primitive longs, so they are always bound and never NULL.
        stmt.bindLong(8, value.getPriceMicros());
        stmt.bindLong(9, value.getTime());
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id alone would be enough to find the row; the uid check keeps one user's call from
        // changing another user's purchase.
        final String _query = "UPDATE billing_purchase SET status = ? WHERE uid = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTokenAndStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE billing_purchase SET token = ?, status = ? WHERE uid = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM billing_purchase WHERE uid = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all of one user's rows whose time is strictly before the bound limit.
        final String _query = "DELETE FROM billing_purchase WHERE uid = ? AND time < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM billing_purchase WHERE uid = ? AND token = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BillingPurchase billingPurchase) {
    // Room's check that this blocking method is not called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This returns the SQLite row id of the written row, which is the newly assigned id when the
      // caller passed 0.
      long _result = __insertionAdapterOfBillingPurchase.insertAndReturnId(billingPurchase);
      // The insert commits only when this line is reached; if binding or inserting throws,
      // endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final long uid, final long id, final BillingPurchase.Status status) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding, and the finally block releases it even when
    // the update throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // Placeholders are bound in SQL order: status, then uid, then id.
    int _argIndex = 1;
    final String _tmp = __billingStatusConverter.serialize(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an id that matches nothing is not reported to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void updateTokenAndStatus(final long uid, final long id, final String token,
      final BillingPurchase.Status status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokenAndStatus.acquire();
    int _argIndex = 1;
    // A null token clears the column, and findUnconfirmedByUid no longer lists a row whose token
    // is NULL.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 2;
    // Binding a null status here sets the row back to unconfirmed, provided its token is not null.
    final String _tmp = __billingStatusConverter.serialize(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTokenAndStatus.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long uid, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteExpired(final long uid, final long validTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    // The comparison is strict: with validTime 1000, a row with time 999 is deleted and one with
    // time 1000 is kept.
    _stmt.bindLong(_argIndex, validTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExpired.release(_stmt);
    }
  }

  @Override
  public void deleteByToken(final long uid, final String token) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByToken.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    // In SQL, token = NULL is never true, so a null token deletes nothing.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByToken.release(_stmt);
    }
  }

  @Override
  public List<BillingPurchase> findByStatuses(final long uid, final BillingPurchase.Status... statuses) {
    // The SQL is built on each call because the IN list needs one placeholder per status passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM billing_purchase WHERE uid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status IN (");
    final int _inputSize = statuses.length;
    // appendPlaceholders writes one question mark per status, separated by commas. Two statuses
    // give "status IN (?,?)" and 3 arguments in all, and no statuses give an empty list, which
    // SQLite evaluates as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    for (BillingPurchase.Status _item : statuses) {
      // A null status binds NULL, but status IN (NULL) matches nothing, so this method cannot
      // return rows whose status is NULL.
      final String _tmp = __billingStatusConverter.serialize(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front; an empty result gives an empty list, never
      // null.
      final List<BillingPurchase> _result = new ArrayList<BillingPurchase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMtHookDataModelBillingPurchase(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BillingPurchase findByIdAndStatuses(final long uid, final long id,
      final BillingPurchase.Status... statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM billing_purchase WHERE uid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status IN (");
    final int _inputSize = statuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is two fixed arguments, uid and id, plus one per status; for example, one status
    // gives 3.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    for (BillingPurchase.Status _item : statuses) {
      final String _tmp = __billingStatusConverter.serialize(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BillingPurchase _result;
      // Only the first matching row is mapped, and null is returned when no row matches the id
      // with one of the given statuses.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMtHookDataModelBillingPurchase(_cursor);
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
  public List<BillingPurchase> findUnconfirmedByUid(final long uid) {
    // A row counts as unconfirmed when it has a token but no status.
    final String _sql = "SELECT * FROM billing_purchase WHERE uid = ? AND token IS NOT NULL AND status IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BillingPurchase> _result = new ArrayList<BillingPurchase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMtHookDataModelBillingPurchase(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column indexes are looked up by name for each row. A column missing from the cursor gives -1,
  // its setter is skipped and the entity keeps its default value. With SELECT *, all nine columns
  // are present.
  private BillingPurchase __entityCursorConverter_comMtHookDataModelBillingPurchase(Cursor cursor) {
    final BillingPurchase _entity;
    final int _cursorIndexOfMId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfMUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfMStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfMPurchaseToken = CursorUtil.getColumnIndex(cursor, "token");
    final int _cursorIndexOfMSku = CursorUtil.getColumnIndex(cursor, "sku");
    final int _cursorIndexOfMCurrency = CursorUtil.getColumnIndex(cursor, "currency");
    final int _cursorIndexOfMPrice = CursorUtil.getColumnIndex(cursor, "price");
    final int _cursorIndexOfMPriceMicros = CursorUtil.getColumnIndex(cursor, "price_micros");
    final int _cursorIndexOfMTime = CursorUtil.getColumnIndex(cursor, "time");
    // The entity is built with its no-argument constructor and then filled through setters.
    _entity = new BillingPurchase();
    if (_cursorIndexOfMId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfMId));
    }
    if (_cursorIndexOfMUid != -1) {
      _entity.setUid(cursor.getLong(_cursorIndexOfMUid));
    }
    if (_cursorIndexOfMStatus != -1) {
      // A NULL status (a row not yet given one) stays null instead of going through the converter.
      final String _tmp = cursor.isNull(_cursorIndexOfMStatus) ? null : cursor.getString(_cursorIndexOfMStatus);
      _entity.setStatus(_tmp == null ? null : __billingStatusConverter.deserialize(_tmp));
    }
    if (_cursorIndexOfMPurchaseToken != -1) {
      // getString returns null for a NULL column, so a purchase without a token maps to a null
      // token.
      _entity.setPurchaseToken(cursor.getString(_cursorIndexOfMPurchaseToken));
    }
    if (_cursorIndexOfMSku != -1) {
      _entity.setSku(cursor.getString(_cursorIndexOfMSku));
    }
    if (_cursorIndexOfMCurrency != -1) {
      _entity.setCurrency(cursor.getString(_cursorIndexOfMCurrency));
    }
    if (_cursorIndexOfMPrice != -1) {
      _entity.setPrice(cursor.getString(_cursorIndexOfMPrice));
    }
    if (_cursorIndexOfMPriceMicros != -1) {
      // getLong returns 0 for a NULL column, so these numeric fields are never null on the entity.
      _entity.setPriceMicros(cursor.getLong(_cursorIndexOfMPriceMicros));
    }
    if (_cursorIndexOfMTime != -1) {
      _entity.setTime(cursor.getLong(_cursorIndexOfMTime));
    }
    return _entity;
  }
}
