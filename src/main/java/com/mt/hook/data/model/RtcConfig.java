/*
 * Gson fills a real-time channel setup from the keys appid, channel, token and username, four
 * strings that also pass through an Android Parcel. writeToParcel and the Parcel constructor
 * handle them in the same fixed order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RtcConfig implements Parcelable {
    /**
     * appid : <APP_ID>
     * channel : <CHANNEL>
     * token : <TOKEN>
     * username : <USERNAME>
     */
    @SerializedName("appid")
    private String mAppId;
    @SerializedName("channel")
    private String mChannel;
    @SerializedName("token")
    private String mToken;
    @SerializedName("username")
    private String mUsername;

    public String getAppId() {
        return mAppId;
    }

    public String getChannel() {
        return mChannel;
    }

    public String getToken() {
        return mToken;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    @Override
    public String toString() {
        return "RtcConfig{" +
                "mAppId='" + mAppId + '\'' +
                ", mChannel='" + mChannel + '\'' +
                ", mToken='" + mToken + '\'' +
                ", mUsername='" + mUsername + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAppId);
        dest.writeString(mChannel);
        dest.writeString(mToken);
        dest.writeString(mUsername);
    }

    public static final Creator<RtcConfig> CREATOR = new Creator<RtcConfig>() {
        @Override
        public RtcConfig createFromParcel(Parcel in) {
            return new RtcConfig(in);
        }

        @Override
        public RtcConfig[] newArray(int size) {
            return new RtcConfig[size];
        }
    };

    /**
     * Must read in the same order as writeToParcel writes.
     */
    protected RtcConfig(Parcel in) {
        mAppId = in.readString();
        mChannel = in.readString();
        mToken = in.readString();
        mUsername = in.readString();
    }

}
