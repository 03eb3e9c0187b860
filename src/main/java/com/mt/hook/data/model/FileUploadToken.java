/*
 * Describes one file transfer: where to PUT the bytes and with which content type, the name the
 * server stores the file under, and where it can be fetched afterwards. It arrives from the server
 * through Gson and is parcelled when handed to another screen. toString turns it back into JSON so
 * it can be stored inside other JSON text.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Where to PUT a file (uploadUrl, with contentType), the name the server knows it by and the
 * address it is downloaded from afterwards.
 */
public class FileUploadToken implements Parcelable {
    @SerializedName("filename")
    private String mFilename;
    @SerializedName("contentType")
    private String mContentType;
    @SerializedName("uploadUrl")
    private String mUploadUrl;
    @SerializedName("downloadUrl")
    private String mDownloadUrl;

    /**
     * The four strings are read in the order writeToParcel writes them, and nulls survive the
     * round trip.
     */
    protected FileUploadToken(Parcel in) {
        mFilename = in.readString();
        mContentType = in.readString();
        mUploadUrl = in.readString();
        mDownloadUrl = in.readString();
    }

    public static final Creator<FileUploadToken> CREATOR = new Creator<FileUploadToken>() {
        @Override
        public FileUploadToken createFromParcel(Parcel in) {
            return new FileUploadToken(in);
        }

        @Override
        public FileUploadToken[] newArray(int size) {
            return new FileUploadToken[size];
        }
    };

    public String getFilename() {
        return mFilename;
    }

    public String getContentType() {
        return mContentType;
    }

    public String getUploadUrl() {
        return mUploadUrl;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    /**
     * The token as JSON; MomentDraft embeds it in its own JSON text.
     */
    @Override
    public String toString() {
        // Gson writes only the instance fields, under their SerializedName keys filename,
        // contentType, uploadUrl and downloadUrl, and skips the static CREATOR. The text therefore
        // parses back into this class with Gson.
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be repeated in the Parcel constructor.
        dest.writeString(mFilename);
        dest.writeString(mContentType);
        dest.writeString(mUploadUrl);
        dest.writeString(mDownloadUrl);
    }
}
