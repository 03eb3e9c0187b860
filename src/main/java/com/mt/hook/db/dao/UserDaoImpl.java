/*
 * Maps User objects to and from rows of the SQLite user table through Room, implementing UserDao.
 * The constructor builds one prepared-statement adapter per write operation. Insert and update
 * hand their User values to those adapters, which bind each field to a numbered placeholder in
 * column order, while getAll reads the same columns back by name into new User objects.
 * List-valued fields pass through the two converter instances in both directions, so what bind
 * writes must stay readable by deserialize. Every write runs in its own transaction on the shared
 * RoomDatabase, and pooled statements are released in finally blocks so they can be reused after
 * errors.
 */
package com.mt.hook.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mt.hook.data.model.User;
import com.mt.hook.db.converter.LabelsConverter;
import com.mt.hook.db.converter.PrivatePhotosConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no row cache: every getAll call queries the database, and a write is visible to the next
 * read once its transaction ends.
 */
public final class UserDaoImpl implements UserDao {
    /**
     * Turns the covers value into a single TEXT column and back; both write adapters and getAll
     * use it, so its serialize and deserialize formats must agree.
     */
    private final LabelsConverter coversConverter = new LabelsConverter();
    /**
     * Reused compiled DELETE statement; deleteAll pairs acquire and release in a finally block so
     * the cached statement is returned for the next call even when the delete throws.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Database that owns every statement and transaction here; each DAO method runs synchronously
     * on the caller's thread.
     */
    private final RoomDatabase __db;
    /**
     * Writes whole rows with INSERT OR REPLACE, so an existing row that conflicts on a constraint
     * is removed and replaced rather than raising an error.
     */
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
    /**
     * Rewrites every column of the row whose uid matches the User passed in.
     */
    private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    /**
     * One converter instance shared by the three media list columns userPublics, userPrivatePhotos
     * and userPrivateVideos.
     */
    private final PrivatePhotosConverter mediaListConverter = new PrivatePhotosConverter();

    /**
     * Only prepares the adapters; no SQL runs until a DAO method is called.
     */
    public UserDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        // onConflict = 1 on the interface corresponds to the OR REPLACE clause in this adapter's
        // SQL, which is Room's REPLACE strategy.
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db2) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind: uid is 1 and
                // userPrivateVideos is 31. Adding a column therefore means adding it to this list,
                // to the placeholders and to bind at the matching index.
                return "INSERT OR REPLACE INTO `user` (`uid`,`short_id`,`token`,`name`,`country`,`gender`,`avatar`,`age`,`bio`,`covers`,`birthday`,`vip`,`level`,`phone_bound`,`ext_bound`,`login`,`pwd`,`audit`,`price`,`status`,`title`,`unionId`,`workTime`,`star`,`successRate`,`phoneNumber`,`infoStatus`,`jewel`,`userPublics`,`userPrivatePhotos`,`userPrivateVideos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one User per call; insert invokes this for each element of the array, reusing
            // the same compiled statement.
            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getShortId());
                // Nullable strings go through bindNull rather than bindString, so a User with a
                // null token stores SQL NULL in column 3 and getAll reads it back as null.
                if (value.getToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getToken());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCountry());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGender());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAvatar());
                }
                // age is widened to long because the integer binding takes only a long; getAll
                // reads it back with getInt.
                stmt.bindLong(8, (long) value.getAge());
                if (value.getBio() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBio());
                }
                // The converter result is checked for null separately, so a converter that returns
                // null stores SQL NULL instead of failing the bind.
                String _tmp = UserDaoImpl.this.coversConverter.serialize(value.getCovers());
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp);
                }
                stmt.bindLong(11, value.getBirthday());
                // SQLite has no boolean type, so booleans are stored as 1 or 0: vip true binds 1
                // to placeholder 12, and getAll turns any non-zero value back into true.
                stmt.bindLong(12, value.isVip() ? 1 : 0);
                stmt.bindLong(13, value.getLevel());
                stmt.bindLong(14, value.isPhoneBound() ? 1 : 0);
                stmt.bindLong(15, value.isExtBound() ? 1 : 0);
                stmt.bindLong(16, value.isLogin() ? 1 : 0);
                if (value.getPwd() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPwd());
                }
                stmt.bindLong(18, value.isAudit() ? 1 : 0);
                // price here and star at placeholder 24 are bound as doubles, so they are stored
                // as REAL and read back with getDouble.
                stmt.bindDouble(19, value.getPrice());
                if (value.getStatus() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStatus());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTitle());
                }
                stmt.bindLong(22, (long) value.getUnionId());
                stmt.bindLong(23, (long) value.getWorkTime());
                stmt.bindDouble(24, value.getStar());
                stmt.bindLong(25, (long) value.getSuccessRate());
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getPhoneNumber());
                }
                if (value.getInfoStatus() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getInfoStatus());
                }
                stmt.bindLong(28, value.getJewel());

                // Placeholders 29 to 31 all use mediaListConverter, in the same order as the
                // column list: userPublics, userPrivatePhotos, then userPrivateVideos.
                String _tmp_privates = UserDaoImpl.this.mediaListConverter.serialize(value.getUserPublics());
                if (_tmp_privates == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_privates);
                }
                String _tmp_video = UserDaoImpl.this.mediaListConverter.serialize(value.getUserPrivatePhotos());
                if (_tmp_video == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_video);
                }
                String _tmp_pic = UserDaoImpl.this.mediaListConverter.serialize(value.getUserPrivateVideos());
                if (_tmp_pic == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_pic);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<User>(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM `user` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.getUid());
            }
        };
        // Binds the same 31 columns as the insert adapter, plus the key for WHERE; OR REPLACE
        // makes a uniqueness conflict replace the other row instead of aborting.
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db2) {
            @Override
            public String createQuery() {
                // uid appears in both SET and WHERE, so the row is found by the uid stored on the
                // User and the key is written back unchanged; a User whose uid matches no row
                // updates nothing.
                return "UPDATE OR REPLACE `user` SET `uid` = ?,`short_id` = ?,`token` = ?,`name` = ?,`country` = ?,`gender` = ?,`avatar` = ?,`age` = ?,`bio` = ?,`covers` = ?,`birthday` = ?,`vip` = ?,`level` = ?,`phone_bound` = ?,`ext_bound` = ?,`login` = ?,`pwd` = ?,`audit` = ?,`price` = ?,`status` = ?,`title` = ?,`unionId` = ?,`workTime` = ?,`star` = ?,`successRate` = ?,`phoneNumber` = ?,`infoStatus` = ?,`jewel` = ?,`userPublics` = ?,`userPrivatePhotos` = ?,`userPrivateVideos` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // Placeholders 1 to 31 must stay in the same order as the SET list above and as
                // the insert bind, since both adapters share this column layout.
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getShortId());
                if (value.getToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getToken());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCountry());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGender());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAvatar());
                }
                stmt.bindLong(8, (long) value.getAge());
                if (value.getBio() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBio());
                }
                String _tmp = UserDaoImpl.this.coversConverter.serialize(value.getCovers());
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp);
                }
                stmt.bindLong(11, value.getBirthday());
                stmt.bindLong(12, value.isVip() ? 1 : 0);
                stmt.bindLong(13, value.getLevel());
                stmt.bindLong(14, value.isPhoneBound() ? 1 : 0);
                stmt.bindLong(15, value.isExtBound() ? 1 : 0);
                stmt.bindLong(16, value.isLogin() ? 1 : 0);
                if (value.getPwd() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPwd());
                }
                stmt.bindLong(18, value.isAudit() ? 1 : 0);
                stmt.bindDouble(19, value.getPrice());
                if (value.getStatus() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStatus());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTitle());
                }
                stmt.bindLong(22, (long) value.getUnionId());
                stmt.bindLong(23, (long) value.getWorkTime());
                stmt.bindDouble(24, value.getStar());
                stmt.bindLong(25, (long) value.getSuccessRate());
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getPhoneNumber());
                }
                if (value.getInfoStatus() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getInfoStatus());
                }
                stmt.bindLong(28, value.getJewel());

                String _tmp_privates = UserDaoImpl.this.mediaListConverter.serialize(value.getUserPublics());
                if (_tmp_privates == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_privates);
                }
                String _tmp_video = UserDaoImpl.this.mediaListConverter.serialize(value.getUserPrivatePhotos());
                if (_tmp_video == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_video);
                }
                String _tmp_pic = UserDaoImpl.this.mediaListConverter.serialize(value.getUserPrivateVideos());
                if (_tmp_pic == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_pic);
                }

                // Placeholder 32 feeds the WHERE clause from getUid as well, so this update can
                // never change a row's uid.
                stmt.bindLong(32, value.getUid());
            }
        };
        // Parameterless statement compiled once and shared by every deleteAll call.
        this.deleteAllStatement = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                return "DELETE FROM user";
            }
        };
    }

    /**
     * Removes all rows in one transaction; an empty table is not an error.
     */
    @Override
    public void deleteAll() {
        // Fails fast if the caller is inside a coroutine-based Room transaction, where this
        // blocking call is not allowed.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released only after the transaction ends, returning it to the
            // shared slot for the next call.
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Loads every row into a new list in whatever order SQLite returns them, since the query has
     * no ORDER BY; an empty table gives an empty list, never null.
     */
    @Override
    public List<User> getAll() {
        // Takes a pooled query object with zero bind arguments; it goes back to the pool in the
        // finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs without an explicit transaction; the false flag skips copying the cursor, and with
        // no cancellation signal the read cannot be cancelled.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal) null);
        try {
            // Columns are looked up by name once, before the loop, so each row is read by index; a
            // missing column throws instead of reading the wrong field.
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfShortId = CursorUtil.getColumnIndexOrThrow(_cursor, "short_id");
            int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
            int _cursorIndexOfCovers = CursorUtil.getColumnIndexOrThrow(_cursor, "covers");
            int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
            int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            int _cursorIndexOfIsPhoneBound = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_bound");
            int _cursorIndexOfIsExtBound = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_bound");
            int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
            int _cursorIndexOfIsAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
            int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
            int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            int _cursorIndexOfSuccessRate = CursorUtil.getColumnIndexOrThrow(_cursor, "successRate");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            int _cursorIndexOfInfoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "infoStatus");
            int _cursorIndexOfJewel = CursorUtil.getColumnIndexOrThrow(_cursor, "jewel");
            int _cursorIndexOfUserPublics = CursorUtil.getColumnIndexOrThrow(_cursor, "userPublics");
            int _cursorIndexOfUserPrivatePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "userPrivatePhotos");
            int _cursorIndexOfUserPrivateVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "userPrivateVideos");
            // Sized from the row count so the list does not grow while rows are added.
            List<User> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                User _item = new User();
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setShortId(_cursor.getLong(_cursorIndexOfShortId));
                _item.setToken(_cursor.getString(_cursorIndexOfToken));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
                _item.setGender(_cursor.getString(_cursorIndexOfGender));
                _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                _item.setAge(_cursor.getInt(_cursorIndexOfAge));
                _item.setBio(_cursor.getString(_cursorIndexOfBio));
                // Stored TEXT is turned back into the covers value by the same converter used when
                // writing; a NULL column passes null to deserialize.
                _item.setCovers(this.coversConverter.deserialize(_cursor.getString(_cursorIndexOfCovers)));
                _item.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
                // Reverses the 1/0 encoding used in bind: any non-zero integer becomes true.
                _item.setVip(_cursor.getInt(_cursorIndexOfIsVip) != 0);
                _item.setLevel(_cursor.getLong(_cursorIndexOfLevel));
                _item.setPhoneBound(_cursor.getInt(_cursorIndexOfIsPhoneBound) != 0);
                _item.setExtBound(_cursor.getInt(_cursorIndexOfIsExtBound) != 0);
                _item.setLogin(_cursor.getInt(_cursorIndexOfIsLogin) != 0);
                _item.setPwd(_cursor.getString(_cursorIndexOfPwd));
                _item.setAudit(_cursor.getInt(_cursorIndexOfIsAudit) != 0);
                _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
                _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setUnionId(_cursor.getInt(_cursorIndexOfUnionId));
                _item.setWorkTime(_cursor.getInt(_cursorIndexOfWorkTime));
                _item.setStar(_cursor.getDouble(_cursorIndexOfStar));
                _item.setSuccessRate(_cursor.getInt(_cursorIndexOfSuccessRate));
                _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
                _item.setInfoStatus(_cursor.getString(_cursorIndexOfInfoStatus));
                _item.setJewel(_cursor.getLong(_cursorIndexOfJewel));
                // The three media columns are decoded in the same order they were written, so
                // swapping two setters here would silently move lists between fields.
                _item.setUserPublics(this.mediaListConverter.deserialize(_cursor.getString(_cursorIndexOfUserPublics)));
                _item.setUserPrivatePhotos(this.mediaListConverter.deserialize(_cursor.getString(_cursorIndexOfUserPrivatePhotos)));
                _item.setUserPrivateVideos(this.mediaListConverter.deserialize(_cursor.getString(_cursorIndexOfUserPrivateVideos)));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when a column lookup or a converter
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the whole row for user.getUid() in one transaction; the changed-row count returned by
     * handle is discarded.
     */
    @Override
    public void update(User user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // With no row matching the uid, the UPDATE changes nothing and raises no error.
            this.__updateAdapterOfUser.handle(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts every given User in a single transaction: either all rows are written or, if any
     * insert throws, none are. An empty array commits an empty transaction.
     */
    @Override
    public void insert(User... users) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each user runs through the same compiled INSERT OR REPLACE statement, so a later
            // user that conflicts with an earlier one in the same call replaces it.
            this.__insertionAdapterOfUser.insert(users);
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits when setTransactionSuccessful ran, otherwise rolls back every insert from
            // this call.
            this.__db.endTransaction();
        }
    }

}
