/*
 * Describes one media item with an id, remote URL, processed URL, type, review status and file
 * name, decoded by Gson from JSON. It also holds a local file path that has no explicit JSON key.
 * Type is meant to hold one of the PHOTO, VIDEO or VOICE constants and status one of AUDIT, PASS
 * or REJECT, though the setters accept any string. The object is parcelable, and writeToParcel and
 * the Parcel constructor mirror each other field for field.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Album implements Parcelable {

    /**
     * Possible values for the type field, stored as plain strings rather than an enum.
     */
    public static final String  PHOTO = "PHOTO";
    public static final String  VIDEO = "VIDEO";
    public static final String  VOICE = "VOICE";

    //审核
    public static final String AUDIT = "AUDIT";
    //审核通过
    public static final String PASS = "PASS";
    //审核拒绝
    public static final String REJECT = "REJECT";

    @SerializedName("id")
    private long mId;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("disposeUrl")
    private String mDisposeUrl;
    @SerializedName("type")
    private String mType;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("filename")
    private String mFilename;
    private String mFilePath;

    public String getDisposeUrl() {
        return mDisposeUrl;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getFilename() {
        return mFilename;
    }

    public long getId() {
        return mId;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setDisposeUrl(String disposeUrl) {
        mDisposeUrl = disposeUrl;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public void setFilename(String filename) {
        mFilename = filename;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeString(this.mUrl);
        dest.writeString(this.mDisposeUrl);
        dest.writeString(this.mType);
        dest.writeString(this.mStatus);
        dest.writeString(this.mFilename);
        dest.writeString(this.mFilePath);
    }

    /**
     * Public no-arg constructor, so callers can build an Album locally and fill it through the
     * setters.
     */
    public Album() {
    }

    /**
     * Must read exactly what writeToParcel writes: one long id, then six strings in the same
     * order. Adding a field to only one of the two methods shifts every later string into the
     * wrong field.
     */
    protected Album(Parcel in) {
        this.mId = in.readLong();
        this.mUrl = in.readString();
        this.mDisposeUrl = in.readString();
        this.mType = in.readString();
        this.mStatus = in.readString();
        this.mFilename = in.readString();
        this.mFilePath = in.readString();
    }

    public static final Parcelable.Creator<Album> CREATOR = new Parcelable.Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
