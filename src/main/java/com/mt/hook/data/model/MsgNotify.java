/*
 * Room entity for the msg_notify table, one row per notification with sender data, an action, a
 * type, content, a read flag and an owner_uid. Fields map to columns through ColumnInfo, so
 * queries must use the column names, not the m-prefixed field names. NotifyListInfo reads several
 * of the same column names.
 */
package com.mt.hook.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "msg_notify")
public class MsgNotify {

    /**
     * LOVE, LIKE and PHOTO are offered as string constants; no field in this class is restricted
     * to them.
     */
    public static final String LOVE = "love";
    public static final String LIKE = "like";
    public static final String PHOTO = "photo";

    /**
     * With autoGenerate, inserting a row whose id is 0 lets the database assign the next rowid, so
     * new rows should leave this field unset.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private long mId;

    @ColumnInfo(name = "uid")
    private long mUid;

    @ColumnInfo(name = "name")
    private String mName;

    @ColumnInfo(name = "time")
    private long mTime;

    @ColumnInfo(name = "avatar")
    private String mAvatar;

    @ColumnInfo(name = "action")
    private String mAction;

    @ColumnInfo(name = "img")
    private String mImg;

    @ColumnInfo(name = "content")
    private String mContent;

    @ColumnInfo(name = "contenti18n")
    private String mContentI18n;

    @ColumnInfo(name = "type")
    private String mType;

    /**
     * Room stores this boolean as an integer column holding 0 or 1.
     */
    @ColumnInfo(name = "read")
    private boolean mRead;

    /**
     * This column is distinct from uid, so a query must name owner_uid to restrict rows by it.
     */
    @ColumnInfo(name = "owner_uid")
    private long mOwnerUid;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public long getUid() {
        return mUid;
    }

    public void setUid(long uid) {
        this.mUid = uid;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        this.mTime = time;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        this.mAvatar = avatar;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        this.mAction = action;
    }

    public String getImg() {
        return mImg;
    }

    public void setImg(String img) {
        this.mImg = img;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getContentI18n() {
        return mContentI18n;
    }

    public void setContentI18n(String contenti18n) {
        this.mContentI18n = contenti18n;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public boolean isRead() {
        return mRead;
    }

    public void setRead(boolean read) {
        this.mRead = read;
    }

    public long getOwnerUid() {
        return mOwnerUid;
    }

    public void setOwnerUid(long ownerUid) {
        this.mOwnerUid = ownerUid;
    }
}
