/*
 * Declares Room access to the chat_user table: inserting users with replace on conflict, and
 * setting one user's avatar.
 */
package com.mt.hook.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mt.hook.data.model.ChatUser;

/**
 * 聊天用户表，描述：chat_user
 */
@Dao
public interface ChatUserDao {
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(ChatUser... users);

	/**
	 * The uid parameter is matched against the id column.
	 */
	@Query("UPDATE chat_user SET avatar = :avatar WHERE id = :uid")
	void updateAvatar(String avatar, long uid);
}
