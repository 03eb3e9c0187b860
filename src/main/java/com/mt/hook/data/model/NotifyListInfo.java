/*
 * Room result holder without an Entity annotation. A query's output columns are matched to fields
 * by their ColumnInfo names, so the query must produce uid, name, time, avatar, img, content,
 * contenti18n and unread_count.
 */
package com.mt.hook.data.model;

import androidx.room.ColumnInfo;

public class NotifyListInfo {
    /**
     * These column names match those in MsgNotify, so a query over msg_notify can select them
     * directly.
     */
    @ColumnInfo(name = "uid")
    private long mUid;

    @ColumnInfo(name = "name")
    private String mName;

    @ColumnInfo(name = "time")
    private long mTime;

    @ColumnInfo(name = "avatar")
    private String mAvatar;

    @ColumnInfo(name = "img")
    private String mImg;

    @ColumnInfo(name = "content")
    private String mContent;

    @ColumnInfo(name = "contenti18n")
    private String mContentI18n;

    /**
     * MsgNotify has no unread_count column, so the query has to produce one, for example as an
     * aliased COUNT over unread rows.
     */
    @ColumnInfo(name = "unread_count")
    private long mUnreadCount;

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

    public long getUnreadCount() {
        return mUnreadCount;
    }

    public void setUnreadCount(long unreadcount) {
        this.mUnreadCount = unreadcount;
    }
}
