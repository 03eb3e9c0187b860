/*
 * Gson fills one greeting item, which also passes through an Android Parcel. The type string
 * selects the kind of item, and TEXT is the only kind named here. The image URL and the seconds
 * count sit beside the greeting text. The Parcel constructor and writeToParcel must handle the
 * five fields in the same order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SayHelloData implements Parcelable {
    /**
     * Meant for comparison with getType(). Only TEXT is declared here, and the other type strings
     * come from the JSON.
     */
    public static final String TEXT = "TEXT";
    /**
     * seconds : 1
     * greeting : greeting
     * type : TEXT
     * imgUrl : imgUrl
     * userId: userId
     */
    @SerializedName("greeting")
    private String mGreeting;
    @SerializedName("type")
    private String mType;
    @SerializedName("imgUrl")
    private String mImgUrl;
    /**
     * Kept as a String even though the key is userId, so it is not interchangeable with the
     * numeric uid fields elsewhere.
     */
    @SerializedName("userId")
    private String mUid;  // 对方的 uid
    @SerializedName("seconds")
    private long mSeconds;     // 语音持续时间

    public String getGreeting() {
        return mGreeting;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public long getSeconds() {
        return mSeconds;
    }

    public String getType() {
        return mType;
    }

    public String getUid() {
        return mUid;
    }

    public void setGreeting(String greeting) {
        mGreeting = greeting;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public void setSeconds(long seconds) {
        mSeconds = seconds;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    /**
     * Reads greeting, type, imgUrl and the uid string, then seconds as a long, matching
     * writeToParcel exactly.
     */
    protected SayHelloData(Parcel in) {
        mGreeting = in.readString();
        mType = in.readString();
        mImgUrl = in.readString();
        mUid = in.readString();
        mSeconds = in.readLong();
    }

    public static final Creator<SayHelloData> CREATOR = new Creator<SayHelloData>() {
        @Override
        public SayHelloData createFromParcel(Parcel in) {
            return new SayHelloData(in);
        }

        @Override
        public SayHelloData[] newArray(int size) {
            return new SayHelloData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGreeting);
        dest.writeString(mType);
        dest.writeString(mImgUrl);
        dest.writeString(mUid);
        dest.writeLong(mSeconds);
    }
}
