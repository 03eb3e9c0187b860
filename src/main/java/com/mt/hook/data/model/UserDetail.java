/*
 * Holds the detail part of a user profile, which Gson parses from keys such as photoList and
 * giftDataList and which can be flattened into a Parcel. writeToParcel and the Parcel constructor
 * must keep the same order: age, bio, title, the cover string list, then the gift list.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetail implements Parcelable {
    @SerializedName("age")
    private int mAge;
    @SerializedName("bio")
    private String mBio;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("photoList")
    private List<String> mCovers;
    @SerializedName("giftDataList")
    private List<GiftDataList> mGiftDataLists;

    protected UserDetail(Parcel in) {
        mAge = in.readInt();
        mBio = in.readString();
        mTitle = in.readString();
        // createStringArrayList pairs with writeStringList, and createTypedArrayList pairs with
        // writeTypedList. A null list is written as a length of -1 and comes back as null rather
        // than empty. The gift entries are rebuilt through GiftDataList.CREATOR, so GiftDataList
        // must write and read its own fields in matching order.
        mCovers = in.createStringArrayList();
        mGiftDataLists = in.createTypedArrayList(GiftDataList.CREATOR);
    }

    public static final Creator<UserDetail> CREATOR = new Creator<UserDetail>() {
        @Override
        public UserDetail createFromParcel(Parcel in) {
            return new UserDetail(in);
        }

        @Override
        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };

    public int getAge() {
        return mAge;
    }

    public String getBio() {
        return mBio;
    }

    public List<String> getCovers() {
        return mCovers;
    }

    public List<GiftDataList> getGiftDataLists() {
        return mGiftDataLists;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setAge(int mAge) {
        this.mAge = mAge;
    }

    public void setBio(String mBio) {
        this.mBio = mBio;
    }

    public void setCovers(List<String> mCovers) {
        this.mCovers = mCovers;
    }

    public void setGiftDataLists(List<GiftDataList> mGiftDataLists) {
        this.mGiftDataLists = mGiftDataLists;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mAge);
        dest.writeString(mBio);
        dest.writeString(mTitle);
        dest.writeStringList(mCovers);
        dest.writeTypedList(mGiftDataLists);
    }
}
