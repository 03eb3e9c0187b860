/*
 * Carries two strings, an app id and an app certificate read from the "appid" and "appcert" JSON
 * keys, and makes them parcelable so they can travel in Intents or Bundles. Both fields are
 * written and read in one fixed order, cert first and then id.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AgoraConfig implements Parcelable {
    @SerializedName("appcert")
    private String mAppcert;
    @SerializedName("appid")
    private String mAppid;

    public String getAppcert() {
        return mAppcert;
    }

    public String getAppid() {
        return mAppid;
    }

    public void setAppcert(String appcert) {
        mAppcert = appcert;
    }

    public void setAppid(String appid) {
        mAppid = appid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mAppcert);
        dest.writeString(this.mAppid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AgoraConfig> CREATOR = new Creator<AgoraConfig>() {
        @Override
        public AgoraConfig createFromParcel(Parcel source) {
            return new AgoraConfig(source);
        }

        @Override
        public AgoraConfig[] newArray(int size) {
            return new AgoraConfig[size];
        }
    };

    /**
     * Reads in write order, appcert then appid. Both are strings, so swapping either pair would
     * not fail; it would quietly exchange the two values.
     */
    protected AgoraConfig(Parcel in) {
        this.mAppcert = in.readString();
        this.mAppid = in.readString();
    }
}
