package com.mt.hook.network.response;

import com.mt.hook.data.model.ChatInfo;
import com.mt.hook.data.model.ChatListInfo;
import com.mt.hook.db.AppDatabase;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.db.dao.ChatListDao;
import com.mt.hook.db.dao.MsgNotifyDao;

import java.util.List;

/**
 * Reads conversations and unread counts of one owner.
 */
public class ChatQueryRepo {

    private ChatListDao mDao;
    private MsgNotifyDao mNotifyDao;

    public ChatQueryRepo() {
        AppDatabase database = DatabaseProvider.getDatabase();
        // Both DAOs come from the same database.
        mDao = database.chatListDao();
        mNotifyDao = database.msgNotifyDao();
    }

    /**
     * Counts unread chat messages only. getUnreadCount adds the unread notifications on top of
     * this.
     */
    public int countChats(long ownerUid) {
        return mDao.countUnread(ownerUid);
    }

    public List<ChatListInfo> getChatList(long ownerUid) {
        return mDao.getChatList(ownerUid);
    }

    /**
     * Messages with one peer, newest first; offset comes before the count.
     */
    public List<ChatInfo> getChats(long ownerUid, long uid, int offset, int limit) {
        return mDao.getChatMessages(ownerUid, uid, offset, limit);
    }

    /**
     * The total shown on the message tab: unread chat messages plus unread notifications.
     */
    public int getUnreadCount(long ownerUid) {
        return mDao.countUnread(ownerUid) + mNotifyDao.countUnread(ownerUid);
    }
}
