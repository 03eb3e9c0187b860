/*
 * Bundles the result of a login, meaning the full user, token, host user info, register flag,
 * popup data and messaging settings, all filled by Gson from the keys in their SerializedName
 * annotations. Nested objects travel through the Parcel as Parcelables. The messaging settings are
 * the exception: Gson turns them into a JSON string on write and parses them back on read.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Login response from JSON. The Parcel layout is user, token, host info, register flag, popup
 * data and messaging settings, in that order in both directions.
 */
public class LoginData implements Parcelable {
    @SerializedName("fullUser")
    private UserFull mFullUser;

    @SerializedName("messaging")
    private IMSettings mMessaging;

    @SerializedName("token")
    private String mToken;

    @SerializedName("hostUserInfo")
    private HostUserBase mHostInfo;

    @SerializedName("register")
    private boolean mRegister;

    /**
     * The JSON key popupData is stored in a CheckLogin object and exposed through getCheckLogin,
     * not under the JSON name.
     */
    @SerializedName("popupData")
    private CheckLogin mCheckLogin;

    protected LoginData(Parcel in) {
        // Each nested readParcelable gets that type's own class loader so the platform can find
        // its CREATOR when unmarshalling.
        mFullUser = in.readParcelable(UserFull.class.getClassLoader());
        mToken = in.readString();
        mHostInfo = in.readParcelable(HostUserBase.class.getClassLoader());
        mRegister = in.readByte() != 0;
        mCheckLogin = in.readParcelable(CheckLogin.class.getClassLoader());
        // A null string means no settings were written; it is kept as null instead of being handed
        // to Gson.
        String messaging = in.readString();
        mMessaging = messaging == null ? null : new Gson().fromJson(messaging, IMSettings.class);
    }

    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel in) {
            return new LoginData(in);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };

    public CheckLogin getCheckLogin() {
        return mCheckLogin;
    }

    public UserFull getFullUser() {
        return mFullUser;
    }

    public HostUserBase getHostInfo() {
        return mHostInfo;
    }

    public IMSettings getMessaging() {
        return mMessaging;
    }

    public String getToken() {
        return mToken;
    }

    public boolean isRegister() {
        return mRegister;
    }

    public void setCheckLogin(CheckLogin checkLogin) {
        mCheckLogin = checkLogin;
    }

    public void setFullUser(UserFull fullUser) {
        mFullUser = fullUser;
    }

    public void setHostInfo(HostUserBase hostInfo) {
        mHostInfo = hostInfo;
    }

    public void setMessaging(IMSettings messaging) {
        mMessaging = messaging;
    }

    public void setRegister(boolean register) {
        mRegister = register;
    }

    public void setToken(String token) {
        mToken = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mFullUser, flags);
        dest.writeString(mToken);
        dest.writeParcelable(mHostInfo, flags);
        dest.writeByte((byte) (mRegister ? 1 : 0));
        dest.writeParcelable(mCheckLogin, flags);
        // Writes null when there are no settings so the reader's null check restores null;
        // otherwise a fresh Gson serializes the object to JSON.
        dest.writeString(mMessaging == null ? null : new Gson().toJson(mMessaging));
    }
}
