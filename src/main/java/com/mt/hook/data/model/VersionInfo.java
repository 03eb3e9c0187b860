/*
 * Carries the result of an update check: a download URL, force and update flags, and tip text. It
 * is filled either by Gson through @SerializedName or by the public constructor and setters.
 * writeToParcel writes string, byte, byte, string, and the protected Parcel constructor, called
 * from CREATOR, reads them back in that order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VersionInfo implements Parcelable {
    @SerializedName("downloadUrl")
    private String mDownloadUrl;
    @SerializedName("force")
    private boolean mForce;
    @SerializedName("update")
    private boolean mUpdate;
    @SerializedName("updateTips")
    private String mUpdateTips;

    /**
     * Lets callers create an empty instance and fill it through the setters; every field starts as
     * null or false.
     */
    public VersionInfo() {
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public String getUpdateTips() {
        return mUpdateTips;
    }

    public boolean isForce() {
        return mForce;
    }

    public boolean isUpdate() {
        return mUpdate;
    }

    public void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }

    public void setForce(boolean force) {
        mForce = force;
    }

    public void setUpdate(boolean update) {
        mUpdate = update;
    }

    public void setUpdateTips(String updateTips) {
        mUpdateTips = updateTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDownloadUrl);
        dest.writeByte((byte) (mForce ? 1 : 0));
        dest.writeByte((byte) (mUpdate ? 1 : 0));
        dest.writeString(mUpdateTips);
    }

    protected VersionInfo(Parcel in) {
        mDownloadUrl = in.readString();
        // Each boolean takes one byte and any nonzero value reads as true. Force is read before
        // update because that is the order they were written.
        mForce = in.readByte() != 0;
        mUpdate = in.readByte() != 0;
        mUpdateTips = in.readString();
    }

    public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel source) {
            return new VersionInfo(source);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };
}
