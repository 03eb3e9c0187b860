/*
 * Holds one match result from JSON: a user's profile fields, a call id and an RtcConfig read from
 * the channelToken key. It can be passed on as a Parcel whose layout puts the call id and
 * RtcConfig first, then name, avatar, follow byte, fan count, age and uid. That order differs from
 * the field declaration order, so both parcel methods must be edited together.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MatchData implements Parcelable {
    @SerializedName("age")
    private int mAge;

    /**
     * The JSON key is head, but the field and its accessors use the avatar name.
     */
    @SerializedName("head")
    private String mAvatar;

    @SerializedName("callId")
    private int mCallId;

    @SerializedName("fansCount")
    private int mFansCount;

    @SerializedName("follow")
    private boolean mFollow;

    @SerializedName("name")
    private String mName;

    /**
     * The channelToken key maps to an RtcConfig object, which Gson builds from whatever that key
     * holds.
     */
    @SerializedName("channelToken")
    private RtcConfig mRtcConfig;

    /**
     * uid is a long while callId, fansCount and age are ints, which is why the parcel reads use
     * readLong for uid and readInt for the others.
     */
    @SerializedName("userId")
    private long mUid;

    protected MatchData(Parcel in) {
        mCallId = in.readInt();
        // Read with RtcConfig's class loader so its CREATOR can be found; a null written by
        // writeParcelable comes back as null.
        mRtcConfig = in.readParcelable(RtcConfig.class.getClassLoader());
        mName = in.readString();
        mAvatar = in.readString();
        mFollow = in.readByte() != 0;
        mFansCount = in.readInt();
        mAge = in.readInt();
        mUid = in.readLong();
    }

    public static final Creator<MatchData> CREATOR = new Creator<MatchData>() {
        @Override
        public MatchData createFromParcel(Parcel in) {
            return new MatchData(in);
        }

        @Override
        public MatchData[] newArray(int size) {
            return new MatchData[size];
        }
    };

    public int getAge() {
        return mAge;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public int getCallId() {
        return mCallId;
    }

    public int getFansCount() {
        return mFansCount;
    }

    public String getName() {
        return mName;
    }

    public RtcConfig getRtcConfig() {
        return mRtcConfig;
    }

    public long getUid() {
        return mUid;
    }

    public boolean isFollow() {
        return mFollow;
    }

    public void setAge(int age) {
        mAge = age;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public void setCallId(int callId) {
        mCallId = callId;
    }

    public void setFansCount(int fansCount) {
        mFansCount = fansCount;
    }

    public void setFollow(boolean follow) {
        mFollow = follow;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRtcConfig(RtcConfig rtcConfig) {
        mRtcConfig = rtcConfig;
    }

    public void setUid(long uid) {
        mUid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCallId);
        dest.writeParcelable(mRtcConfig, flags);
        dest.writeString(mName);
        dest.writeString(mAvatar);
        dest.writeByte((byte) (mFollow ? 1 : 0));
        dest.writeInt(mFansCount);
        dest.writeInt(mAge);
        dest.writeLong(mUid);
    }
}
