/*
 * Passes reads and writes of the notifications of one owner straight to the msg_notify DAO from
 * the shared database. It adds no caching or state.
 */
package com.mt.hook.network.response;

import com.mt.hook.data.model.MsgNotify;
import com.mt.hook.data.model.NotifyListInfo;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.db.dao.MsgNotifyDao;

import java.util.List;

/**
 * Notifications (msg_notify) of one owner.
 */
public class NotifyRepo {

    private MsgNotifyDao mDao;

    public NotifyRepo() {
        mDao = DatabaseProvider.getDatabase().msgNotifyDao();
    }

    /**
     * Unlike the other methods here, this one takes no owner uid.
     */
    public void deleteAll() {
        mDao.deleteAll();
    }

    public List<MsgNotify> getNotifies(long ownerUid, int offset, int limit) {
        return mDao.getNotifies(ownerUid, offset, limit);
    }

    /**
     * The newest notification with the unread count, or null when there is none.
     */
    public NotifyListInfo getNotifyListInfo(long ownerUid) {
        return mDao.getNotifyListInfo(ownerUid);
    }

    public int getUnreadCount(long ownerUid) {
        return mDao.countUnread(ownerUid);
    }

    public void insert(MsgNotify notify) {
        mDao.insert(notify);
    }

    /**
     * Sets the read flag to true through the DAO. No method here sets notifications back to
     * unread.
     */
    public void markRead(long ownerUid) {
        mDao.updateRead(ownerUid, true);
    }
}
