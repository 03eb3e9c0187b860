/*
 * Describes one photo record that is both a Room entity in the privatePhoto table and a Gson
 * model, with the same names used for JSON keys and column names. Two extra fields, seconds and
 * isPrivate, carry data beyond those six pairs. All eight values travel through a Parcel in a
 * fixed order. The public no-argument constructor serves Room and Gson, and the protected one
 * rebuilds an instance from a Parcel.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "privatePhoto")
public class PrivatePhotos implements Parcelable{
    @SerializedName(value = "disposeUrl")
    @ColumnInfo(name = "disposeUrl")
    private String mDisposeUrl;
    @SerializedName(value = "filename")
    @ColumnInfo(name = "filename")
    private String mFilename;
    /**
     * The id is an int here, while most other models in this package use long ids.
     */
    @SerializedName(value = "id")
    @ColumnInfo(name = "id")
    private int mId;
    @SerializedName(value = "status")
    @ColumnInfo(name = "status")
    private String mStatus;
    @SerializedName(value = "type")
    @ColumnInfo(name = "type")
    private String mType;
    @SerializedName(value = "url")
    @ColumnInfo(name = "url")
    private String mUrl;

    /**
     * This field has a JSON key but no ColumnInfo, so Room names its column after the field:
     * seconds.
     */
    @SerializedName("seconds")
    private long seconds;
    /**
     * With no annotations, Gson uses the key isPrivate and Room uses a column of the same name,
     * stored as 0 or 1.
     */
    private boolean isPrivate;

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setDisposeUrl(String disposeUrl) {
        this.mDisposeUrl = disposeUrl;
    }

    public String getDisposeUrl() {
        return mDisposeUrl;
    }

    public void setFilename(String filename) {
        this.mFilename = filename;
    }

    public String getFilename() {
        return mFilename;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getId() {
        return mId;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getType() {
        return mType;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mDisposeUrl);
        dest.writeString(this.mFilename);
        dest.writeInt(this.mId);
        dest.writeString(this.mStatus);
        dest.writeString(this.mType);
        dest.writeString(this.mUrl);
        dest.writeLong(this.seconds);
        dest.writeByte(this.isPrivate ? (byte) 1 : (byte) 0);
    }

    public PrivatePhotos() {
    }

    protected PrivatePhotos(Parcel in) {
        this.mDisposeUrl = in.readString();
        this.mFilename = in.readString();
        this.mId = in.readInt();
        this.mStatus = in.readString();
        this.mType = in.readString();
        this.mUrl = in.readString();
        this.seconds = in.readLong();
        // Any nonzero byte means private, matching the 1 written for true.
        this.isPrivate = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PrivatePhotos> CREATOR = new Parcelable.Creator<PrivatePhotos>() {
        @Override
        public PrivatePhotos createFromParcel(Parcel source) {
            return new PrivatePhotos(source);
        }

        @Override
        public PrivatePhotos[] newArray(int size) {
            return new PrivatePhotos[size];
        }
    };
}
