/*
 * Sender record for live-room messages, filled by Gson from uid, shortId, head, name and
 * labelUrlList. It is Parcelable for passing between Android components. writeToParcel and the
 * Parcel constructor move the five fields in the same order: uid, shortId, avatar, name, labels.
 */
package com.mt.hook.data.im.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 直播间接收消息数据结构对象
 */
public class LiveUser implements Parcelable {

    @SerializedName("uid")
    private long mUid;

    @SerializedName("shortId")
    private long mShortId;

    /**
     * The avatar URL comes from the key head.
     */
    @SerializedName("head")
    private String mAvatar;

    @SerializedName("name")
    private String mName;

    /**
     * Label URLs as given in the JSON; getLabels returns this same list object, so changes made
     * through it change this instance.
     */
    @SerializedName("labelUrlList")
    private List<String> mLabels;

    public LiveUser() {
    }

    public String getAvatar() {
        return mAvatar;
    }

    public List<String> getLabels() {
        return mLabels;
    }

    public String getName() {
        return mName;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public void setLabels(List<String> labels) {
        mLabels = labels;
    }

    public void setName(String name) {
        mName = name;
    }

    public long getShortId() {
        return mShortId;
    }

    public void setShortId(long shortId) {
        this.mShortId = shortId;
    }

    public long getUid() {
        return mUid;
    }

    public void setUid(long uid) {
        this.mUid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mUid);
        dest.writeLong(mShortId);
        dest.writeString(mAvatar);
        dest.writeString(mName);
        // writeStringList also records a null list, and createStringArrayList in the constructor
        // then returns null, so an absent list stays absent after the round trip.
        dest.writeStringList(mLabels);
    }

    /**
     * Must read in the exact write order; the list comes last because it is written last.
     */
    protected LiveUser(Parcel in) {
        mUid = in.readLong();
        mShortId = in.readLong();
        mAvatar = in.readString();
        mName = in.readString();
        mLabels = in.createStringArrayList();
    }

    /**
     * Android rebuilds LiveUser instances through this CREATOR field, found by name.
     */
    public static final Creator<LiveUser> CREATOR = new Creator<LiveUser>() {
        @Override
        public LiveUser createFromParcel(Parcel in) {
            return new LiveUser(in);
        }

        @Override
        public LiveUser[] newArray(int size) {
            return new LiveUser[size];
        }
    };

}
