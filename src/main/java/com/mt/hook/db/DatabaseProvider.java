/*
 * Builds the single Room database file named "hook" on first request and hands out the same
 * instance afterwards. Room chains the migrations below from the stored schema version up to 7.
 * For example, a file at version 4 runs 4→5, 5→6 and 6→7 in order before any DAO is used.
 */
package com.mt.hook.db;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mt.hook.HookApplication;

public class DatabaseProvider {

    private static AppDatabase database;

    public static AppDatabase getDatabase() {
        // Double-checked locking: the outer check skips the lock once the database is built, and
        // the inner one stops two threads that both saw null from building it twice.
        if (database == null) {
            synchronized (DatabaseProvider.class) {
                if (database == null) {
                    // allowMainThreadQueries lets DAO calls run on the UI thread, where Room would
                    // otherwise reject them.
                    database = Room.databaseBuilder(HookApplication.getInstance(), AppDatabase.class, "hook")
                            .addMigrations(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6, migration6To7)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return database;
    }

    private final static Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE billing_purchase ADD COLUMN status TEXT");
            // SQLite needs a default to add a NOT NULL column to existing rows, so old purchases
            // get time 0.
            database.execSQL("ALTER TABLE billing_purchase ADD COLUMN time INTEGER NOT NULL DEFAULT 0");
        }
    };

    private final static Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_user ADD COLUMN level INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE chat_user ADD COLUMN vip INTEGER NOT NULL DEFAULT 0");
        }
    };

    private final static Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_msg ADD COLUMN call_type TEXT");
        }
    };

    private final static Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_msg ADD COLUMN title TEXT");
            // This SQL must match the table Room derives from the MsgNotify entity, because Room
            // validates the schema after migrating and refuses to open on a mismatch.
            database.execSQL("CREATE TABLE `msg_notify` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `uid` INTEGER NOT NULL, `owner_uid` INTEGER NOT NULL, `type` TEXT, `action` TEXT, `content` TEXT, `contenti18n` TEXT, `img` TEXT, `avatar` TEXT, `name` TEXT, `read` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        }
    };

    private final static Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_msg ADD COLUMN tips TEXT");
            database.execSQL("ALTER TABLE chat_msg ADD COLUMN flag TEXT");
        }
    };

    private final static Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 为 chat_msg 表新增翻译结果字段
            database.execSQL("ALTER TABLE chat_msg ADD COLUMN translate_text TEXT");
            // Booleans are stored as INTEGER, so existing messages get 0.
            database.execSQL("ALTER TABLE chat_msg ADD COLUMN is_translate INTEGER NOT NULL DEFAULT 0");
        }
    };
}
