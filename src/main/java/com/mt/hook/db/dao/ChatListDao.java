/*
 * Declares three read-only queries over chat_user joined with chat_msg, each filtered by the
 * signed-in owner's uid. They return the conversation list with unread counts, the owner's total
 * unread count, and one page of messages with a single peer.
 */
package com.mt.hook.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.mt.hook.data.model.ChatInfo;
import com.mt.hook.data.model.ChatListInfo;

import java.util.List;

/**
 * Read-only queries joining chat_user and chat_msg for one signed-in owner.
 */
@Dao
public interface ChatListDao {

    /**
     * The inner select joins each message to its sender's user row, drops TIPS messages and orders
     * the rows newest first before grouping by peer. In sum(read=0) the comparison yields 1 or 0,
     * so messages with read values 0, 0, 1 give unread_count 2.
     */
    @Query("SELECT uid, name, avatar, anchor_name, gender, payload_type, text_in_list, time, call_type, translate_text, is_translate, sum(read=0) as unread_count FROM (SELECT * FROM chat_user u, chat_msg m WHERE u.id=m.uid AND m.owner_uid = :ownerUid AND m.payload_type != 'TIPS' order by time desc) GROUP BY uid ORDER BY time DESC")
    List<ChatListInfo> getChatList(long ownerUid);

    @Query("SELECT sum(read=0) FROM chat_msg m WHERE m.owner_uid = :ownerUid")
    int countUnread(long ownerUid);

    /**
     * SQLite's LIMIT a, b skips a rows and then returns b rows, so offset comes first; offset 20
     * with limit 10 returns the 21st to 30th newest messages.
     */
    @Query("SELECT * FROM chat_user u, chat_msg m WHERE u.id = m.uid AND m.owner_uid = :ownerUid AND m.uid = :uid ORDER BY m.time DESC limit :offset, :limit")
    List<ChatInfo> getChatMessages(long ownerUid, long uid, int offset, int limit);
}
