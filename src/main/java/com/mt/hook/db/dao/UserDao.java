/*
 * Declares the Room data access contract for the user table: replace-on-conflict insert and
 * update, a full read, and a full delete.
 */
package com.mt.hook.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mt.hook.data.model.User;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = 1)
    void insert(User... userArr);

    @Query("SELECT * FROM user")
    List<User> getAll();

    @Query("DELETE FROM user")
    void deleteAll();

    @Update(onConflict = 1)
    void update(User user);
}
