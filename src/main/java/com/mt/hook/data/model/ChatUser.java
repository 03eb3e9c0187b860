/*
 * Room entity for the chat_user table, keyed by user id. Gson can read it from JSON through the
 * @SerializedName keys, and it is Parcelable for passing between Android components. The shortId
 * field is parsed and parcelled but marked @Ignore, so it is not stored in the table.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.mt.hook.db.converter.LabelsConverter;

import java.util.List;

/**
 * LabelsConverter stores the labels list in a single column.
 */
@Entity(tableName = "chat_user")
@TypeConverters(LabelsConverter.class)
public class ChatUser implements Parcelable {

    /**
     * The JSON key userId fills the primary key; autoGenerate is off, so every row needs its id
     * set before insert.
     */
    @SerializedName("userId")
    @PrimaryKey
    @ColumnInfo(name = "id")
    private long mId;
    /**
     * Not persisted; after a round trip through the database it reads back as 0.
     */
    @SerializedName("shortId")
    @Ignore
    private long mShortId;
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String mName;
    @SerializedName("head")
    @ColumnInfo(name = "avatar")
    private String mAvatar;
    @SerializedName("gender")
    @ColumnInfo(name = "gender")
    private String mGender;
    /**
     * The JSON key labelUrlList maps to the labels column.
     */
    @SerializedName("labelUrlList")
    @ColumnInfo(name = "labels")
    private List<String> mLabels;
    @SerializedName("level")
    @ColumnInfo(name = "level")
    private int mLevel;
    @SerializedName("vip")
    @ColumnInfo(name = "vip")
    private int mVip;

    public static final int OFFICER_UID = 10000;

    /**
     * No-arg constructor so Room and Gson can create an instance and then fill its fields.
     */
    public ChatUser() {
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getGender() {
        return mGender;
    }

    public long getId() {
        return mId;
    }

    public List<String> getLabels() {
        return mLabels;
    }

    public int getLevel() {
        return mLevel;
    }

    public String getName() {
        return mName;
    }

    public int getVip() {
        return mVip;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setGender(String mGender) {
        this.mGender = mGender;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public void setLabels(List<String> mLabels) {
        this.mLabels = mLabels;
    }

    public void setLevel(int mLevel) {
        this.mLevel = mLevel;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setVip(int mVip) {
        this.mVip = mVip;
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<ChatUser> CREATOR = new Creator<ChatUser>() {
        @Override
        public ChatUser createFromParcel(Parcel in) {
            return new ChatUser(in);
        }

        @Override
        public ChatUser[] newArray(int size) {
            return new ChatUser[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in ChatUser(Parcel): id, shortId, name, avatar,
     * gender, labels, level, vip. Adding a field means changing both places at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeLong(mShortId);
        dest.writeString(mName);
        dest.writeString(mAvatar);
        dest.writeString(mGender);
        dest.writeStringList(mLabels);
        dest.writeInt(mLevel);
        dest.writeInt(mVip);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; createStringArrayList returns null when
     * a null list was written.
     */
    protected ChatUser(Parcel in) {
        mId = in.readLong();
        mShortId = in.readLong();
        mName = in.readString();
        mAvatar = in.readString();
        mGender = in.readString();
        mLabels = in.createStringArrayList();
        mLevel = in.readInt();
        mVip = in.readInt();
    }
}
