/*
 * Stores, lists and clears the IM connection settings kept in im_settings, with insert replacing
 * any row that has the same key.
 */
package com.mt.hook.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mt.hook.data.model.IMSettings;

import java.util.List;

/**
 * IM connection settings handed out at login: im_settings.
 */
@Dao
public interface ImSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(IMSettings settings);

    @Query("SELECT * FROM im_settings")
    List<IMSettings> getAll();

    @Query("DELETE FROM im_settings")
    void deleteAll();
}
