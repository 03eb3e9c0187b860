/*
 * Reads ring records for one owner out of a Room database, turning each joined chat_user and
 * ring_record row into a RingRecordInfo. Both queries take the same path: take a pooled statement,
 * bind arguments by 1-based index, check that no suspending transaction is open, run the query,
 * look up column indices once, copy the rows, and in finally close the cursor and release the
 * statement. The latest-record query gives one object or null. The page query gives a list, which
 * may be empty. The only shared state is the database handle passed in at construction.
 */
package com.mt.hook.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mt.hook.data.model.RingRecordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for ring records. Each query joins chat_user to ring_record on chat_user.id =
 * ring_record.uid and keeps only rows whose owner_uid matches the caller's argument.
 */
public final class RingRecordInfoDaoImpl implements RingRecordInfoDao {
    /**
     * The one database handle that both queries run against. It is final and is never reassigned.
     */
    private final RoomDatabase __db;

    /**
     * Takes the handle without checking it. A null handle only fails later, when a query calls
     * assertNotSuspendingTransaction on it.
     */
    public RingRecordInfoDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
    }

    /**
     * Returns the newest ring record of ownerUid, or null when that owner has none.
     */
    @Override
    public RingRecordInfo getLatestRingRecord(long ownerUid) {
        RingRecordInfo _result;
        // LIMIT 0,1 means offset 0 and count 1, so after sorting by time descending only the most
        // recent row is kept. The second acquire argument, 1, must equal the number of ?
        // placeholders.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT uid, name, avatar, gender, score, jewel, duration, time FROM (SELECT * FROM chat_user u, ring_record r WHERE u.id = r.uid AND r.owner_uid = ? ORDER BY r.time DESC LIMIT 0,1)", 1);
        _statement.bindLong(1, ownerUid);
        // Room rejects this blocking call while a suspending transaction is open on the current
        // thread, rather than letting it run outside that transaction.
        this.__db.assertNotSuspendingTransaction();
        // false passes the cursor back as the query made it, and the null signal means the query
        // can't be cancelled once started.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal) null);
        try {
            // Column lookups throw if the outer SELECT stops naming a column. Any rename in the
            // SQL text must be matched here and in the setters below.
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            int _cursorIndexOfJewel = CursorUtil.getColumnIndexOrThrow(_cursor, "jewel");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // An empty cursor falls through to null. Callers must handle a missing record instead
            // of expecting an empty object.
            if (_cursor.moveToFirst()) {
                _result = new RingRecordInfo();
                // For a NULL column, an Android cursor gives 0 from getLong and null from
                // getString, so missing numbers arrive as 0 and missing text as null.
                _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                _result.setName(_cursor.getString(_cursorIndexOfName));
                _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _result.setGender(_cursor.getString(_cursorIndexOfGender));
                _result.setScore(_cursor.getLong(_cursorIndexOfScore));
                _result.setJewel(_cursor.getLong(_cursorIndexOfJewel));
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, then the statement is returned to Room's shared pool,
            // whether reading succeeded or threw. A released statement must not be used again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one page of records, newest first. For example, pageStart 20 and pageSize 10 skip
     * the 20 newest rows and return up to the next 10, or fewer near the end.
     */
    @Override
    public List<RingRecordInfo> getRingRecordPage(long ownerUid, int pageStart, int pageSize) {
        // In SQLite, LIMIT a, b means offset a and count b. So bind 2 is the offset and bind 3 is
        // the count, and swapping them changes which rows come back.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT uid, name, avatar, gender, score, jewel, duration, time FROM (SELECT * FROM chat_user u, ring_record r WHERE u.id = r.uid AND r.owner_uid = ? ORDER BY r.time DESC LIMIT ?, ?)", 3);
        _statement.bindLong(1, ownerUid);
        // The int arguments are widened to long only for binding. In SQLite a negative count means
        // no upper limit.
        _statement.bindLong(2, (long) pageStart);
        _statement.bindLong(3, (long) pageSize);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal) null);
        try {
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            int _cursorIndexOfJewel = CursorUtil.getColumnIndexOrThrow(_cursor, "jewel");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // The list is pre-sized to the cursor's row count, and rows stay in the query's
            // newest-first order.
            List<RingRecordInfo> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one. An
            // empty cursor skips the loop and gives an empty list, never null.
            while (_cursor.moveToNext()) {
                RingRecordInfo _item = new RingRecordInfo();
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _item.setGender(_cursor.getString(_cursorIndexOfGender));
                _item.setScore(_cursor.getLong(_cursorIndexOfScore));
                _item.setJewel(_cursor.getLong(_cursorIndexOfJewel));
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
