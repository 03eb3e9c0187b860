/*
 * Holds a logout notice with a type string, content text and a long expiry value in mExpirtTime,
 * plus a Parcel form written in the order type, content, mExpirtTime. The public no-argument
 * constructor leaves the three fields at null, null and 0 until setters fill them.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LogoutInfo implements Parcelable {

    private String mContent;

    private long mExpirtTime;

    private String mType;

    public LogoutInfo() {}

    public String getContent() {
        return mContent;
    }

    public long getExpirtTime() {
        return mExpirtTime;
    }

    public String getType() {
        return mType;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setExpirtTime(long expirtTime) {
        mExpirtTime = expirtTime;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        dest.writeString(mContent);
        dest.writeLong(mExpirtTime);
    }

    protected LogoutInfo(Parcel in) {
        mType = in.readString();
        mContent = in.readString();
        mExpirtTime = in.readLong();
    }

    public static final Creator<LogoutInfo> CREATOR = new Creator<LogoutInfo>() {
        @Override
        public LogoutInfo createFromParcel(Parcel in) {
            return new LogoutInfo(in);
        }

        @Override
        public LogoutInfo[] newArray(int size) {
            return new LogoutInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * mType is kept as a plain String; nothing in this class converts between it and these
     * constants.
     */
    public enum Type {
        AUTH, BAN, KICK;
    }
}
