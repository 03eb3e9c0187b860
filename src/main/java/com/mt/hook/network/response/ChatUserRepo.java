/*
 * A thin wrapper over the chat_user DAO taken from the shared database; it holds no state of its
 * own.
 */
package com.mt.hook.network.response;

import com.mt.hook.data.model.ChatUser;
import com.mt.hook.db.DatabaseProvider;
import com.mt.hook.db.dao.ChatUserDao;

/**
 * Keeps the chat peers (chat_user) that conversations are joined with.
 */
public class ChatUserRepo {

    private ChatUserDao mDao;

    public ChatUserRepo() {
        mDao = DatabaseProvider.getDatabase().chatUserDao();
    }

    /**
     * The whole varargs array goes to the DAO in one insert call.
     */
    public void saveUsers(ChatUser... users) {
        mDao.insert(users);
    }

    public void updateUser(String avatar, long uid) {
        mDao.updateAvatar(avatar, uid);
    }
}
