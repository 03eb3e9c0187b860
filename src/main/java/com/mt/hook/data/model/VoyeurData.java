/*
 * Carries a status flag, a count, a live flag and two RtcConfig objects taken from the JSON keys
 * "token" and "channelToken", and passes them between components as a Parcelable. writeToParcel
 * and the Parcel constructor share one order: times, the live flag, the two configs, then status.
 * That order is not the declaration order, so both sides must change together.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VoyeurData implements Parcelable {

    @SerializedName ("status")
    private boolean mStatus;
    @SerializedName ("times")
    private int mTimes;
    @SerializedName ("liveStatus")
    private boolean mLiveStatus;
    @SerializedName ("token")
    private RtcConfig mRtcConfig;
    @SerializedName ("channelToken")
    private RtcConfig mTokenConfig;

    protected VoyeurData(Parcel in) {
        mTimes = in.readInt();
        mLiveStatus = in.readByte() != 0;
        // Nested configs are rebuilt with RtcConfig's class loader. A null config written by
        // writeParcelable reads back as null.
        mRtcConfig = in.readParcelable(RtcConfig.class.getClassLoader());
        mTokenConfig = in.readParcelable(RtcConfig.class.getClassLoader());
        mStatus = in.readByte() != 0;
    }

    public static final Creator<VoyeurData> CREATOR = new Creator<VoyeurData>() {
        @Override
        public VoyeurData createFromParcel(Parcel in) {
            return new VoyeurData(in);
        }

        @Override
        public VoyeurData[] newArray(int size) {
            return new VoyeurData[size];
        }
    };

    public RtcConfig getRtcConfig() {
        return mRtcConfig;
    }

    public int getTimes() {
        return mTimes;
    }

    public RtcConfig getTokenConfig() {
        return mTokenConfig;
    }

    public boolean isLiveStatus() {
        return mLiveStatus;
    }

    public boolean isStatus() {
        return mStatus;
    }

    public void setLiveStatus(boolean liveStatus) {
        mLiveStatus = liveStatus;
    }

    public void setRtcConfig(RtcConfig rtcConfig) {
        mRtcConfig = rtcConfig;
    }

    public void setStatus(boolean status) {
        mStatus = status;
    }

    public void setTimes(int times) {
        mTimes = times;
    }

    public void setTokenConfig(RtcConfig tokenConfig) {
        mTokenConfig = tokenConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mTimes);
        dest.writeByte((byte) (mLiveStatus ? 1 : 0));
        // flags is passed on so that each nested RtcConfig is written with the same flags.
        dest.writeParcelable(mRtcConfig, flags);
        dest.writeParcelable(mTokenConfig, flags);
        // Status goes last to match the final readByte in the constructor.
        dest.writeByte((byte) (mStatus ? 1 : 0));
    }
}
