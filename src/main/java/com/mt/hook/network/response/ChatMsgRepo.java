/*
 * Thin layer over ChatMsgDao. Each method passes its arguments to exactly one DAO call, unchanged,
 * and adds no checks or caching of its own.
 */
package com.mt.hook.network.response;

import com.mt.hook.data.model.ChatMsg;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.db.dao.ChatMsgDao;

/**
 * Writes chat messages (chat_msg) of the signed-in user.
 */
public class ChatMsgRepo {

    private ChatMsgDao mDao;

    public ChatMsgRepo() {
        // The DAO is taken from DatabaseProvider once, when the repo is built, and every method
        // reuses it.
        mDao = DatabaseProvider.getDatabase().chatMsgDao();
    }

    public void clearAll() {
        mDao.deleteAll();
    }

    public void deleteChat(long uid) {
        mDao.deleteByUid(uid);
    }

    /**
     * Returns the row id of the stored message.
     */
    public long insertMessage(ChatMsg msg) {
        return mDao.insert(msg);
    }

    /**
     * Keyed by uid, while the status and content updates below are keyed by the message's own id.
     */
    public void setMessageRead(long uid, boolean read) {
        mDao.updateRead(uid, read);
    }

    public void setMessageStatus(long id, int state) {
        mDao.updateState(id, state);
    }

    public void updateMessageContent(long id, String flag) {
        mDao.updateFlag(id, flag);
    }

    public void updateAnchorAvatar(String avatar, long uid) {
        mDao.updateAnchorAvatar(avatar, uid);
    }
}
