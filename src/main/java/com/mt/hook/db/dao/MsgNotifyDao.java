package com.mt.hook.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mt.hook.data.model.MsgNotify;
import com.mt.hook.data.model.NotifyListInfo;

import java.util.List;

/**
 * Notifications (likes, follows, photos) of one signed-in owner: msg_notify.
 */
@Dao
public interface MsgNotifyDao {

    /**
     * Returns the rowid of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MsgNotify notify);

    @Query("DELETE FROM msg_notify")
    void deleteAll();

    /**
     * Newest first; offset comes before the row count.
     */
    @Query("SELECT * FROM msg_notify WHERE owner_uid = :ownerUid ORDER BY time DESC LIMIT :offset, :limit")
    List<MsgNotify> getNotifies(long ownerUid, int offset, int limit);

    /**
     * The newest notification with the owner's unread count; null when there is none.
     */
    @Query("SELECT uid, name, avatar, img, content, contenti18n, time, (SELECT sum(read=0) FROM msg_notify WHERE owner_uid = :ownerUid) AS unread_count FROM msg_notify WHERE owner_uid = :ownerUid ORDER BY time DESC LIMIT 1")
    NotifyListInfo getNotifyListInfo(long ownerUid);

    /**
     * Counts the owner's notifications whose read is 0, across all types.
     */
    @Query("SELECT sum(read=0) FROM msg_notify WHERE owner_uid = :ownerUid")
    int countUnread(long ownerUid);

    /**
     * Sets the flag on every notification of this owner, not just one.
     */
    @Query("UPDATE msg_notify SET read = :read WHERE owner_uid = :ownerUid")
    void updateRead(long ownerUid, boolean read);
}
