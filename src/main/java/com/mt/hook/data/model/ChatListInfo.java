/*
 * Room query-result model for one conversation entry in a chat list. It holds the peer's uid,
 * profile fields and last-message preview fields, plus an unread count and an online value.
 * Equality and hashing use only the uid, so collections treat two entries for the same peer as
 * one.
 */
package com.mt.hook.data.model;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.TypeConverters;

import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.db.converter.LabelsConverter;
import com.mt.hook.db.converter.PayloadTypeConverter;

import java.util.List;
import java.util.Objects;

/**
 * Only labels and payload_type need converters here; this model has no tips field, so
 * TipsListConverter is not listed.
 */
@TypeConverters({LabelsConverter.class, PayloadTypeConverter.class})
public class ChatListInfo {
    @ColumnInfo(name = "uid")
    private long mUid;
    @ColumnInfo(name = "name")
    private String mName;
    @ColumnInfo(name = "avatar")
    private String mAvatar;
    @ColumnInfo(name = "gender")
    private String mGender;
    @ColumnInfo(name = "labels")
    private List<String> mLabels;
    @ColumnInfo(name = "payload_type")
    private PayloadType mPayloadType;
    @ColumnInfo(name = "call_type")
    private String mCallType;
    // Held as a String, not a boolean; this class does not parse it.
    @ColumnInfo(name = "online")
    private String mOnline;
    @ColumnInfo(name = "anchor_name")
    private String mAnchorName;
    @ColumnInfo(name = "text_in_list")
    private String mTextInList;
    // Filled from the query's unread_count column; this class never computes it.
    @ColumnInfo(name = "unread_count")
    private long mUnreadCount;
    // Time value for the entry; unlike ChatInfo, this class defines no ordering on it.
    @ColumnInfo(name = "time")
    private long mTime;
    @ColumnInfo(name = "is_translate")
    private boolean mIsTranslate;
    @ColumnInfo(name = "translate_text")
    private String mTranslateText;

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getName() {
        return mName;
    }

    public void setTextInList(String textInList) {
        mTextInList = textInList;
    }

    public String getTextInList() {
        return mTextInList;
    }

    public void setUid(long mUid) {
        this.mUid = mUid;
    }

    public long getUid() {
        return mUid;
    }

    public void setAnchorName(String anchorName) {
        this.mAnchorName = anchorName;
    }

    public String getAnchorName() {
        return mAnchorName;
    }

    public void setCallType(String callType) {
        this.mCallType = callType;
    }

    public String getCallType() {
        return mCallType;
    }

    public void setLabels(List<String> mLabels) {
        this.mLabels = mLabels;
    }

    public List<String> getLabels() {
        return mLabels;
    }

    public void setAvatar(String avatar) {
        this.mAvatar = avatar;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setPayloadType(PayloadType payloadType) {
        this.mPayloadType = payloadType;
    }

    public PayloadType getPayloadType() {
        return mPayloadType;
    }

    public void setTime(long time) {
        this.mTime = time;
    }

    public long getTime() {
        return mTime;
    }

    public void setGender(String gender) {
        this.mGender = gender;
    }

    public String getGender() {
        return mGender;
    }

    public void setOnline(String online) {
        this.mOnline = online;
    }

    public String getOnline() {
        return mOnline;
    }

    public void setIsTranslate(boolean isTranslate) {
        this.mIsTranslate = isTranslate;
    }

    public boolean getIsTranslate() {
        return mIsTranslate;
    }

    public void setTranslateText(String translateText) {
        mTranslateText = translateText;
    }

    public String getTranslateText() {
        return mTranslateText;
    }

    public void setUnreadCount(long unreadCount) {
        mUnreadCount = unreadCount;
    }

    public long getUnreadCount() {
        return mUnreadCount;
    }

    // Compares only uid, so two rows for the same peer are equal even if their preview text or
    // counts differ; null fails the instanceof test.
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof ChatListInfo)) {
            return false;
        }

        return mUid == ((ChatListInfo) obj).getUid();
    }

    // Hashes uid alone to stay consistent with equals.
    @Override
    public int hashCode() {
        return Objects.hash(mUid);
    }
}
