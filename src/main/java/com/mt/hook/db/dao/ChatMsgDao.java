/*
 * Declares Room access to the chat_msg table. It offers an insert that replaces a clashing row and
 * returns the row id, deletes of all rows or of one conversation, and single-column updates keyed
 * either by message id or by conversation uid.
 */
package com.mt.hook.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mt.hook.data.model.ChatMsg;

/**
 *  聊天消息表，描述：chat_msg
 */
@Dao
public interface ChatMsgDao {
	/**
	 * On a key conflict the old row is removed and the new one written. The returned long is the
	 * rowid of the written row.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(ChatMsg msg);

	@Query("DELETE from chat_msg")
	void deleteAll();

	//根据uid删除会话
	@Query("DELETE FROM chat_msg WHERE uid = :uid")
	void deleteByUid(long uid);

	/**
	 * Touches every message of the conversation, whichever side sent it; the boolean is stored as
	 * 1 or 0.
	 */
	@Query("UPDATE chat_msg SET read = :read WHERE uid = :uid")
	void updateRead(long uid, boolean read);

	@Query("UPDATE chat_msg SET state = :state WHERE id = :id")
	void updateState(long id, int state);

	@Query("UPDATE chat_msg SET flag = :flag WHERE id = :id")
	void updateFlag(long id, String flag);

	/**
	 * Sets the avatar on every message of the conversation with this uid, across all owners.
	 */
	@Query("UPDATE chat_msg SET anchor_avatar = :avatar WHERE uid = :uid")
	void updateAnchorAvatar(String avatar, long uid);
}
