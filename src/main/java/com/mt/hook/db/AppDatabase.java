/*
 * Declares the Room database: the seven entity classes whose tables it holds, schema version 7,
 * and abstract accessors whose DAO implementations Room generates.
 */
package com.mt.hook.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mt.hook.data.model.BillingPurchase;
import com.mt.hook.data.model.ChatMsg;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.IMSettings;
import com.mt.hook.data.model.MsgNotify;
import com.mt.hook.data.model.RingRecord;
import com.mt.hook.data.model.User;
import com.mt.hook.db.dao.BillingPurchaseDao;
import com.mt.hook.db.dao.ChatListDao;
import com.mt.hook.db.dao.ChatMsgDao;
import com.mt.hook.db.dao.ChatUserDao;
import com.mt.hook.db.dao.ImSettingsDao;
import com.mt.hook.db.dao.MsgNotifyDao;
import com.mt.hook.db.dao.RingRecordDao;
import com.mt.hook.db.dao.RingRecordInfoDao;
import com.mt.hook.db.dao.UserDao;

/**
 * Version 7 has to equal the target of the last migration registered in DatabaseProvider; raising
 * it without a matching Migration makes Room fail when it opens an older database.
 */
@Database(entities = {User.class, IMSettings.class, ChatUser.class, ChatMsg.class, RingRecord.class, MsgNotify.class, BillingPurchase.class}, version = 7)
public abstract class AppDatabase extends RoomDatabase {

    // Each call returns the Room-generated DAO bound to this database.
    public abstract ChatListDao chatListDao();

    public abstract ChatMsgDao chatMsgDao();

    public abstract ChatUserDao chatUserDao();

    public abstract RingRecordDao ringRecordDao();

    public abstract ImSettingsDao imSettingsDao();

    public abstract RingRecordInfoDao ringRecordInfoDao();

    public abstract MsgNotifyDao msgNotifyDao();

    public abstract UserDao userDao();

    public abstract BillingPurchaseDao billingPurchaseDao();
}
