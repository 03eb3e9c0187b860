/*
 * Holds a host's price and level values as six longs, filled by Gson from the JSON keys in the
 * annotations and carried between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (call, voice, photo level, video level,
 * video price, image price), because a Parcel stores values by position, not by name.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HostPrice implements Parcelable {
    @SerializedName("callPrice")
    private long mCallPrice;
    @SerializedName("voicePrice")
    private long mVoicePrice;
    /**
     * Filled from the JSON key imageLevel, although the field and its accessors use the word
     * photo.
     */
    @SerializedName("imageLevel")
    private long mPhotoLevel;
    @SerializedName("videoLevel")
    private long mVideoLevel;
    @SerializedName("videoPrice")
    private long mVideoPrice;
    @SerializedName("imagePrice")
    private long mImagePrice;

    /**
     * Reads the six longs back in exactly the order writeToParcel wrote them. All six are longs,
     * so swapping two lines raises no error; it silently puts, for example, the voice price into
     * the call price field.
     */
    protected HostPrice(Parcel in) {
        mCallPrice = in.readLong();
        mVoicePrice = in.readLong();
        mPhotoLevel = in.readLong();
        mVideoLevel = in.readLong();
        mVideoPrice = in.readLong();
        mImagePrice = in.readLong();
    }

    /**
     * The Android framework uses this to rebuild instances. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<HostPrice> CREATOR = new Creator<HostPrice>() {
        @Override
        public HostPrice createFromParcel(Parcel in) {
            return new HostPrice(in);
        }

        @Override
        public HostPrice[] newArray(int size) {
            return new HostPrice[size];
        }
    };

    public long getCallPrice() {
        return mCallPrice;
    }

    public long getImagePrice() {
        return mImagePrice;
    }

    public long getPhotoLevel() {
        return mPhotoLevel;
    }

    public long getVideoLevel() {
        return mVideoLevel;
    }

    public long getVideoPrice() {
        return mVideoPrice;
    }

    public long getVoicePrice() {
        return mVoicePrice;
    }

    public void setCallPrice(long callPrice) {
        mCallPrice = callPrice;
    }

    public void setImagePrice(long imagePrice) {
        mImagePrice = imagePrice;
    }

    public void setPhotoLevel(long photoLevel) {
        mPhotoLevel = photoLevel;
    }

    public void setVideoLevel(long videoLevel) {
        mVideoLevel = videoLevel;
    }

    public void setVideoPrice(long videoPrice) {
        mVideoPrice = videoPrice;
    }

    public void setVoicePrice(long voicePrice) {
        mVoicePrice = voicePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mCallPrice);
        dest.writeLong(mVoicePrice);
        dest.writeLong(mPhotoLevel);
        dest.writeLong(mVideoLevel);
        dest.writeLong(mVideoPrice);
        dest.writeLong(mImagePrice);
    }

}
