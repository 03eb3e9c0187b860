/*
 * Defines the Room database implementation that creates, checks and clears seven SQLite tables and
 * hands out one DAO object per DAO type. The open helper built in createOpenHelper drives the
 * schema: it creates the tables on first use, drops and recreates them on destructive migration,
 * and checks the schema against expected column layouts before the database is used. onOpen
 * records the opened database and starts the invalidation tracker, which watches the seven tables
 * listed in createInvalidationTracker. The DAO accessors lazily build one implementation each and
 * pass it this database, so all DAOs share one connection pool and transaction state.
 */
package com.mt.hook.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mt.hook.db.dao.BillingPurchaseDao;
import com.mt.hook.db.dao.BillingPurchaseDaoImpl;
import com.mt.hook.db.dao.ChatListDao;
import com.mt.hook.db.dao.ChatListDaoImpl;
import com.mt.hook.db.dao.ChatMsgDao;
import com.mt.hook.db.dao.ChatMsgDaoImpl;
import com.mt.hook.db.dao.ChatUserDao;
import com.mt.hook.db.dao.ChatUserDaoImpl;
import com.mt.hook.db.dao.ImSettingsDao;
import com.mt.hook.db.dao.ImSettingsDaoImpl;
import com.mt.hook.db.dao.MsgNotifyDao;
import com.mt.hook.db.dao.MsgNotifyDaoImpl;
import com.mt.hook.db.dao.RingRecordDao;
import com.mt.hook.db.dao.RingRecordDaoImpl;
import com.mt.hook.db.dao.RingRecordInfoDaoImpl;
import com.mt.hook.db.dao.RingRecordInfoDao;
import com.mt.hook.db.dao.UserDao;
import com.mt.hook.db.dao.UserDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database whose DAO getters and schema hooks are the ones the abstract AppDatabase
 * declares. The table names must match across createAllTables, dropAllTables, clearAllTables,
 * createInvalidationTracker and onValidateSchema; adding a table means editing all five.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, one per accessor, null until first requested. They are volatile so the
     * unlocked fast-path read in each accessor sees a fully built object published by another
     * thread. Note that _chatDao backs chatListDao.
     */
    private volatile BillingPurchaseDao _billingPurchaseDao;
    private volatile ChatListDao _chatDao;
    private volatile ChatMsgDao _chatMsgDao;
    private volatile ChatUserDao _chatUserDao;
    private volatile ImSettingsDao _imSettingsDao;
    private volatile MsgNotifyDao _msgNotifyDao;
    private volatile RingRecordDao _ringRecordDao;
    private volatile RingRecordInfoDao _ringRecordInfoDao;
    private volatile UserDao _userDao;

    /**
     * Deletes every row from the seven entity tables in one transaction but keeps the tables and
     * room_master_table, so the stored identity hash survives and the schema needs no revalidation
     * afterwards.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room throws here when called on the main thread, because the deletes and VACUUM below
        // can block for a long time on a large database.
        super.assertNotMainThread();
        // The writable database is fetched before the transaction so the finally block can still
        // checkpoint and vacuum it even if a DELETE throws.
        final SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes commit together; if one fails, setTransactionSuccessful is skipped
            // and endTransaction rolls the others back, leaving every table as it was.
            super.beginTransaction();
            // The order of the deletes carries no constraint: onValidateSchema expects no foreign
            // keys on any table, so no row here can block a delete in another table.
            writableDatabase.execSQL("DELETE FROM `user`");
            writableDatabase.execSQL("DELETE FROM `im_settings`");
            writableDatabase.execSQL("DELETE FROM `chat_user`");
            writableDatabase.execSQL("DELETE FROM `chat_msg`");
            writableDatabase.execSQL("DELETE FROM `ring_record`");
            writableDatabase.execSQL("DELETE FROM `msg_notify`");
            writableDatabase.execSQL("DELETE FROM `billing_purchase`");
            // Marks the transaction for commit; reaching this line means all seven DELETE
            // statements ran without an exception.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction in every case, committing on success or rolling back otherwise;
            // the cleanup after it runs on the failure path too.
            super.endTransaction();
            // A full WAL checkpoint copies the committed deletions from the write-ahead log into
            // the main database file, so the VACUUM that follows can reclaim their pages. The
            // returned cursor is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // If this call was nested inside a caller's transaction, endTransaction above only
            // closed the inner level and the connection is still in a transaction. SQLite refuses
            // VACUUM there, so it is skipped in that case.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that tells observers when any of the seven tables changes. The two empty
     * maps mean there are no shadow tables and no views to track; only the named tables are
     * watched.
     */
    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "user", "im_settings", "chat_user", "chat_msg", "ring_record", "msg_notify", "billing_purchase");
    }

    /**
     * Builds the SQLite open helper with this database's context and file name, wrapping a
     * RoomOpenHelper at schema version 7. The two hash strings passed at the end are the identity
     * hash and legacy hash that RoomOpenHelper compares against room_master_table on open. The
     * identity hash must equal the value written by createAllTables, or an existing database is
     * treated as having a different schema.
     */
    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's version 7 is the schema version; raising it without a matching migration
        // or destructive fallback makes Room fail on upgrade.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(7) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // uid is a plain INTEGER primary key without AUTOINCREMENT, so callers supply the
                // user id and a second insert with the same uid conflicts rather than adding a
                // row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER NOT NULL, `short_id` INTEGER NOT NULL, `token` TEXT, `name` TEXT, `country` TEXT, `gender` TEXT, `avatar` TEXT, `age` INTEGER NOT NULL, `bio` TEXT, `covers` TEXT, `birthday` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `level` INTEGER NOT NULL, `phone_bound` INTEGER NOT NULL, `ext_bound` INTEGER NOT NULL, `login` INTEGER NOT NULL, `pwd` TEXT, `audit` INTEGER NOT NULL, `price` REAL NOT NULL, `status` TEXT, `title` TEXT, `unionId` INTEGER NOT NULL, `workTime` INTEGER NOT NULL, `star` REAL NOT NULL, `successRate` INTEGER NOT NULL, `phoneNumber` TEXT, `infoStatus` TEXT, `jewel` INTEGER NOT NULL, `userPublics` TEXT, `userPrivatePhotos` TEXT, `userPrivateVideos` TEXT, PRIMARY KEY(`uid`))");
                // mId is generated by SQLite through AUTOINCREMENT, so inserting with a zero id
                // lets the database assign the next value.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `im_settings` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_id` TEXT, `server_url` TEXT, `username` TEXT, `pwd` TEXT)");
                // chat_user keys rows by the caller-supplied id, like the user table, rather than
                // by a generated id.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chat_user` (`id` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `gender` TEXT, `labels` TEXT, `level` INTEGER NOT NULL, `vip` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // chat_msg has a generated id plus a separate clientMsgId column; the NOT NULL
                // integer columns such as read, is_me and is_translate must always get a value on
                // insert.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chat_msg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientMsgId` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `owner_uid` INTEGER NOT NULL, `payload_type` TEXT, `text` TEXT, `text_in_list` TEXT, `time` INTEGER NOT NULL, `show_time` INTEGER NOT NULL, `read` INTEGER NOT NULL, `is_me` INTEGER NOT NULL, `state` INTEGER NOT NULL, `anchor_avatar` TEXT, `anchor_name` TEXT, `hook_url` TEXT, `img_url` TEXT, `gift_name` TEXT, `video_seconds` TEXT, `call_type` TEXT, `title` TEXT, `tips` TEXT, `flag` TEXT, `translate_text` TEXT, `is_translate` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ring_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `owner_uid` INTEGER NOT NULL, `call_id` INTEGER NOT NULL, `score` INTEGER NOT NULL, `jewel` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `msg_notify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `owner_uid` INTEGER NOT NULL, `type` TEXT, `action` TEXT, `content` TEXT, `contenti18n` TEXT, `img` TEXT, `avatar` TEXT, `name` TEXT, `time` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `billing_purchase` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `sku` TEXT, `token` TEXT, `currency` TEXT, `price` TEXT, `price_micros` INTEGER NOT NULL, `status` TEXT, `time` INTEGER NOT NULL)");
                // room_master_table stores the schema identity hash in row id 42; INSERT OR
                // REPLACE overwrites that single row, so re-running creation leaves exactly one
                // hash row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfbe89be9656a88d93dc4171786ef939')");
            }

            // Called for destructive migration: drops all seven tables, after which Room recreates
            // them through createAllTables, losing all stored data. room_master_table is not
            // dropped here.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `user`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `im_settings`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `chat_user`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `chat_msg`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ring_record`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `msg_notify`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `billing_purchase`");
                // mCallbacks may be null when no RoomDatabase.Callback was registered, hence the
                // guard before notifying each callback of the destructive migration.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size2 = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < size2; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            // Runs once when the database file is first created, after createAllTables; it only
            // forwards the event to registered callbacks in registration order.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            // Runs on every open after creation, migration and validation have finished.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The opened database must be stored before the tracker is initialized, because
                // the tracker works through this database and the callbacks may query it.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // Sets up invalidation tracking on this connection; without it, observers of the
                // seven tables would not be told of changes.
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Runs before migrations and removes any full-text-search sync triggers Room may have
            // created, so migrations do not run against stale triggers.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Nothing is needed after a migration, because none of the expected tables has FTS
            // content to restore triggers for.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Checks the live schema table by table in creation order: for each table it builds
            // the expected TableInfo, reads the actual one with TableInfo.read and compares them.
            // The first mismatch returns a failed result naming the table, its entity class, and
            // the Expected and Found layouts, and later tables are not checked. For example, a
            // `user` table missing the `jewel` column fails at the first check, before im_settings
            // is read. Only when all seven match is a successful result returned.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The initial capacity equals the column count of `user`, 31 columns, one entry
                // per column in its CREATE statement.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(31);
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and a trailing flag. uid is the only column with position 1,
                // matching PRIMARY KEY(`uid`); 0 marks columns outside the key.
                hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                hashMap.put("short_id", new TableInfo.Column("short_id", "INTEGER", true, 0, null, 1));
                // TEXT columns are nullable here, matching the CREATE statement where they lack
                // NOT NULL; changing either side alone makes validation fail.
                hashMap.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                hashMap.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                hashMap.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                hashMap.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
                hashMap.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
                hashMap.put("covers", new TableInfo.Column("covers", "TEXT", false, 0, null, 1));
                hashMap.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0, null, 1));
                hashMap.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, 1));
                hashMap.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                hashMap.put("phone_bound", new TableInfo.Column("phone_bound", "INTEGER", true, 0, null, 1));
                hashMap.put("ext_bound", new TableInfo.Column("ext_bound", "INTEGER", true, 0, null, 1));
                hashMap.put("login", new TableInfo.Column("login", "INTEGER", true, 0, null, 1));
                hashMap.put("pwd", new TableInfo.Column("pwd", "TEXT", false, 0, null, 1));
                hashMap.put("audit", new TableInfo.Column("audit", "INTEGER", true, 0, null, 1));
                hashMap.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("unionId", new TableInfo.Column("unionId", "INTEGER", true, 0, null, 1));
                hashMap.put("workTime", new TableInfo.Column("workTime", "INTEGER", true, 0, null, 1));
                hashMap.put("star", new TableInfo.Column("star", "REAL", true, 0, null, 1));
                hashMap.put("successRate", new TableInfo.Column("successRate", "INTEGER", true, 0, null, 1));
                hashMap.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
                hashMap.put("infoStatus", new TableInfo.Column("infoStatus", "TEXT", false, 0, null, 1));
                hashMap.put("jewel", new TableInfo.Column("jewel", "INTEGER", true, 0, null, 1));
                hashMap.put("userPublics", new TableInfo.Column("userPublics", "TEXT", false, 0, null, 1));
                hashMap.put("userPrivatePhotos", new TableInfo.Column("userPrivatePhotos", "TEXT", false, 0, null, 1));
                hashMap.put("userPrivateVideos", new TableInfo.Column("userPrivateVideos", "TEXT", false, 0, null, 1));
                // Both the foreign-key and index sets are empty, so an existing table with an
                // extra index or foreign key would not equal this and would fail validation.
                TableInfo tableInfo2 = new TableInfo("user", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "user");
                // TableInfo equality compares names, columns, foreign keys and indices, so a type
                // change such as REAL to INTEGER on price also counts as a mismatch.
                if (!tableInfo2.equals(read)) {
                    // The failure message names the table and entity class and prints both
                    // layouts; the open helper rejects the database with this text.
                    return new RoomOpenHelper.ValidationResult(false, "user(com.mt.hook.data.model.User).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read);
                }
                // im_settings has five columns, with mId as the sole primary-key column.
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(5);
                hashMap2.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, 1));
                hashMap2.put("client_id", new TableInfo.Column("client_id", "TEXT", false, 0, null, 1));
                hashMap2.put("server_url", new TableInfo.Column("server_url", "TEXT", false, 0, null, 1));
                hashMap2.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                hashMap2.put("pwd", new TableInfo.Column("pwd", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("im_settings", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "im_settings");
                if (!tableInfo3.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "im_settings(com.mt.hook.data.model.IMSettings).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read2);
                }
                // chat_user has seven columns keyed by id.
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(7);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                hashMap3.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                hashMap3.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, 1));
                hashMap3.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                hashMap3.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("chat_user", hashMap3, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "chat_user");
                if (!tableInfo4.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "chat_user(com.mt.hook.data.model.ChatUser).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read3);
                }
                // chat_msg has 24 columns; id is the key, and the text columns such as
                // video_seconds are stored as nullable TEXT even where the value may look numeric.
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(24);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("clientMsgId", new TableInfo.Column("clientMsgId", "INTEGER", true, 0, null, 1));
                hashMap4.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                hashMap4.put("owner_uid", new TableInfo.Column("owner_uid", "INTEGER", true, 0, null, 1));
                hashMap4.put("payload_type", new TableInfo.Column("payload_type", "TEXT", false, 0, null, 1));
                hashMap4.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                hashMap4.put("text_in_list", new TableInfo.Column("text_in_list", "TEXT", false, 0, null, 1));
                hashMap4.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap4.put("show_time", new TableInfo.Column("show_time", "INTEGER", true, 0, null, 1));
                hashMap4.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                hashMap4.put("is_me", new TableInfo.Column("is_me", "INTEGER", true, 0, null, 1));
                hashMap4.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                hashMap4.put("anchor_avatar", new TableInfo.Column("anchor_avatar", "TEXT", false, 0, null, 1));
                hashMap4.put("anchor_name", new TableInfo.Column("anchor_name", "TEXT", false, 0, null, 1));
                hashMap4.put("hook_url", new TableInfo.Column("hook_url", "TEXT", false, 0, null, 1));
                hashMap4.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0, null, 1));
                hashMap4.put("gift_name", new TableInfo.Column("gift_name", "TEXT", false, 0, null, 1));
                hashMap4.put("video_seconds", new TableInfo.Column("video_seconds", "TEXT", false, 0, null, 1));
                hashMap4.put("call_type", new TableInfo.Column("call_type", "TEXT", false, 0, null, 1));
                hashMap4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap4.put("tips", new TableInfo.Column("tips", "TEXT", false, 0, null, 1));
                hashMap4.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
                hashMap4.put("translate_text", new TableInfo.Column("translate_text", "TEXT", false, 0, null, 1));
                hashMap4.put("is_translate", new TableInfo.Column("is_translate", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("chat_msg", hashMap4, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "chat_msg");
                if (!tableInfo5.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "chat_msg(com.mt.hook.data.model.ChatMsg).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read4);
                }
                // ring_record has eight columns, all of them INTEGER NOT NULL, matching its CREATE
                // statement.
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(8);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                hashMap5.put("owner_uid", new TableInfo.Column("owner_uid", "INTEGER", true, 0, null, 1));
                hashMap5.put("call_id", new TableInfo.Column("call_id", "INTEGER", true, 0, null, 1));
                hashMap5.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                hashMap5.put("jewel", new TableInfo.Column("jewel", "INTEGER", true, 0, null, 1));
                hashMap5.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap5.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo6 = new TableInfo("ring_record", hashMap5, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "ring_record");
                if (!tableInfo6.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "ring_record(com.mt.hook.data.model.RingRecord).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read5);
                }
                // msg_notify has twelve columns keyed by a generated id.
                HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(12);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                hashMap6.put("owner_uid", new TableInfo.Column("owner_uid", "INTEGER", true, 0, null, 1));
                hashMap6.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap6.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
                hashMap6.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                hashMap6.put("contenti18n", new TableInfo.Column("contenti18n", "TEXT", false, 0, null, 1));
                hashMap6.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, 1));
                hashMap6.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                hashMap6.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap6.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap6.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo7 = new TableInfo("msg_notify", hashMap6, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo read6 = TableInfo.read(supportSQLiteDatabase, "msg_notify");
                if (!tableInfo7.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "msg_notify(com.mt.hook.data.model.MsgNotify).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read6);
                }
                // billing_purchase keeps price as nullable TEXT alongside a NOT NULL INTEGER
                // price_micros, unlike the REAL price column in `user`.
                HashMap<String, TableInfo.Column> hashMap7 = new HashMap<>(9);
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap7.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                hashMap7.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, 1));
                hashMap7.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                hashMap7.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                hashMap7.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                hashMap7.put("price_micros", new TableInfo.Column("price_micros", "INTEGER", true, 0, null, 1));
                hashMap7.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap7.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo8 = new TableInfo("billing_purchase", hashMap7, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo read7 = TableInfo.read(supportSQLiteDatabase, "billing_purchase");
                // The last table's check is inverted: a match here means all seven tables passed,
                // so success is returned with no message.
                if (tableInfo8.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // Reached only when every earlier table matched and billing_purchase alone
                // differs.
                return new RoomOpenHelper.ValidationResult(false, "billing_purchase(com.mt.hook.data.model.BillingPurchase).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read7);
            }
        }, "cfbe89be9656a88d93dc4171786ef939", "be04a19d83712b569421a3ab20dfaa5b")).build());
    }

    // DAO accessors below are created lazily with double-checked locking.
    @Override // com.mt.hook.db.AppDatabase
    public UserDao userDao() {
        // Returns the single UserDaoImpl bound to this database; after the first call every call
        // takes the unlocked fast path.
        UserDao userDao;
        if (this._userDao != null) {
            return this._userDao;
        }
        // Locking on this database serializes creation across all DAO accessors, so two threads
        // racing on the first call build only one instance.
        synchronized (this) {
            // The second null check inside the lock catches the case where another thread created
            // the DAO while this one waited.
            if (this._userDao == null) {
                this._userDao = new UserDaoImpl(this);
            }
            // The field is read into a local while still holding the lock, so the value returned
            // is the one this block saw.
            userDao = this._userDao;
        }
        return userDao;
    }

    @Override // com.mt.hook.db.AppDatabase
    public MsgNotifyDao msgNotifyDao() {
        // Same lazy pattern as userDao, producing one MsgNotifyDaoImpl over this database.
        MsgNotifyDao msgNotifyDao;
        if (this._msgNotifyDao != null) {
            return this._msgNotifyDao;
        }
        synchronized (this) {
            if (this._msgNotifyDao == null) {
                this._msgNotifyDao = new MsgNotifyDaoImpl(this);
            }
            msgNotifyDao = this._msgNotifyDao;
        }
        return msgNotifyDao;
    }

    @Override // com.mt.hook.db.AppDatabase
    public RingRecordDao ringRecordDao() {
        // Builds and caches the RingRecordDaoImpl on first use; it works against the ring_record
        // table set up above.
        RingRecordDao ringRecordDao;
        if (this._ringRecordDao != null) {
            return this._ringRecordDao;
        }
        synchronized (this) {
            if (this._ringRecordDao == null) {
                this._ringRecordDao = new RingRecordDaoImpl(this);
            }
            ringRecordDao = this._ringRecordDao;
        }
        return ringRecordDao;
    }

    @Override // com.mt.hook.db.AppDatabase
    public RingRecordInfoDao ringRecordInfoDao() {
        // Same locking scheme as the other accessors, keyed on its own field.
        RingRecordInfoDao ringRecordInfoDao;
        if (this._ringRecordInfoDao != null) {
            return this._ringRecordInfoDao;
        }
        synchronized (this) {
            if (this._ringRecordInfoDao == null) {
                // ringRecordInfoDao is built from RingRecordInfoDaoImpl and cached in its own field,
                // so it is a separate instance from the one ringRecordDao returns.
                this._ringRecordInfoDao = new RingRecordInfoDaoImpl(this);
            }
            ringRecordInfoDao = this._ringRecordInfoDao;
        }
        return ringRecordInfoDao;
    }

    @Override // com.mt.hook.db.AppDatabase
    public ImSettingsDao imSettingsDao() {
        // Caches the ImSettingsDaoImpl; because im_settings uses a generated mId, inserts through
        // it do not need to supply the key.
        ImSettingsDao imSettingsDao;
        if (this._imSettingsDao != null) {
            return this._imSettingsDao;
        }
        synchronized (this) {
            if (this._imSettingsDao == null) {
                this._imSettingsDao = new ImSettingsDaoImpl(this);
            }
            imSettingsDao = this._imSettingsDao;
        }
        return imSettingsDao;
    }

    @Override // com.mt.hook.db.AppDatabase
    public ChatUserDao chatUserDao() {
        // Lazily builds the ChatUserDaoImpl over chat_user, holding the lock on this only during
        // first creation.
        ChatUserDao chatUserDao;
        if (this._chatUserDao != null) {
            return this._chatUserDao;
        }
        synchronized (this) {
            if (this._chatUserDao == null) {
                this._chatUserDao = new ChatUserDaoImpl(this);
            }
            chatUserDao = this._chatUserDao;
        }
        return chatUserDao;
    }

    @Override // com.mt.hook.db.AppDatabase
    public ChatMsgDao chatMsgDao() {
        // One ChatMsgDaoImpl per database instance, created on first request and reused
        // afterwards.
        ChatMsgDao chatMsgDao;
        if (this._chatMsgDao != null) {
            return this._chatMsgDao;
        }
        synchronized (this) {
            if (this._chatMsgDao == null) {
                this._chatMsgDao = new ChatMsgDaoImpl(this);
            }
            chatMsgDao = this._chatMsgDao;
        }
        return chatMsgDao;
    }

    @Override // com.mt.hook.db.AppDatabase
    public ChatListDao chatListDao() {
        // The ChatListDao is cached in the field named _chatDao, not a field named after the
        // accessor; keep that pairing when editing.
        ChatListDao chatListDao;
        if (this._chatDao != null) {
            return this._chatDao;
        }
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ChatListDaoImpl(this);
            }
            chatListDao = this._chatDao;
        }
        return chatListDao;
    }

    @Override // com.mt.hook.db.AppDatabase
    public BillingPurchaseDao billingPurchaseDao() {
        // Returns the shared BillingPurchaseDaoImpl, created under the same lock as every other
        // DAO.
        BillingPurchaseDao billingPurchaseDao;
        if (this._billingPurchaseDao != null) {
            return this._billingPurchaseDao;
        }
        synchronized (this) {
            if (this._billingPurchaseDao == null) {
                this._billingPurchaseDao = new BillingPurchaseDaoImpl(this);
            }
            billingPurchaseDao = this._billingPurchaseDao;
        }
        return billingPurchaseDao;
    }
}
