/*
 * Gson turns this registration payload into the request JSON, and the payload can also be passed
 * through an Android Parcel. It holds scalar profile values plus four lists of PrivatePhotos
 * entries and a list of greeting strings. writeToParcel and the Parcel constructor must keep the
 * same ten-step order. Each PrivatePhotos element is written by its own writeToParcel and read
 * back through PrivatePhotos.CREATOR, so that class's layout decides how each element is stored.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mt.hook.api.params.BaseParam;

import java.util.List;

/**
 * Extends BaseParam, but only the ten fields declared here pass through the Parcel methods below.
 */
public class RegisterInfoParam extends BaseParam implements Parcelable {
    /**
     * birthday : 1
     * coverUrl : 1
     * name : 1
     * title : 1
     * greetings : ["1","2","3"]
     * satHiAlbums : [{"content":"1","imgUrl":"1","seconds":1},{"content":"2","imgUrl":"2","seconds":2},{"content":"3","imgUrl":"3","seconds":3}]
     * userPrivatesPhoto : [{"imgUrl":"1"},{"imgUrl":"2"}]
     * userPrivatesVideo : [{"imgUrl":"1"},{"imgUrl":"2"}]
     * userPublics : [{"imgUrl":"1"},{"imgUrl":"2"}]
     * inviteCode : 1
     */
    @SerializedName("birthday")
    private long mBirthday;
    @SerializedName("coverUrl")
    private String mCoverUrl;
    @SerializedName("name")
    private String mName;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("greetings")
    private List<String> mGreetings;
    @SerializedName("satHiAlbums")
    private List<PrivatePhotos> mSatHiAlbums;
    @SerializedName("userPrivatesPhoto")
    private List<PrivatePhotos> mUserPrivatesPhoto;
    @SerializedName("userPrivatesVideo")
    private List<PrivatePhotos> mUserPrivatesVideo;
    @SerializedName("userPublics")
    private List<PrivatePhotos> mUserPublics;
    @SerializedName("inviteCode")
    private String mInviteCode;

    /**
     * Leaves every field at its default: 0 for the birthday and null for all strings and lists.
     */
    public RegisterInfoParam() {
    }

    public long getBirthday() {
        return mBirthday;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public List<String> getGreetings() {
        return mGreetings;
    }

    public String getInviteCode() {
        return mInviteCode;
    }

    public String getName() {
        return mName;
    }

    public List<PrivatePhotos> getSatHiAlbums() {
        return mSatHiAlbums;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<PrivatePhotos> getUserPrivatesPhoto() {
        return mUserPrivatesPhoto;
    }

    public List<PrivatePhotos> getUserPrivatesVideo() {
        return mUserPrivatesVideo;
    }

    public List<PrivatePhotos> getUserPublics() {
        return mUserPublics;
    }

    public void setBirthday(long birthday) {
        mBirthday = birthday;
    }

    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }

    public void setGreetings(List<String> greetings) {
        mGreetings = greetings;
    }

    public void setInviteCode(String inviteCode) {
        mInviteCode = inviteCode;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSatHiAlbums(List<PrivatePhotos> satHiAlbums) {
        mSatHiAlbums = satHiAlbums;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUserPrivatesPhoto(List<PrivatePhotos> userPrivatesPhoto) {
        mUserPrivatesPhoto = userPrivatesPhoto;
    }

    public void setUserPrivatesVideo(List<PrivatePhotos> userPrivatesVideo) {
        mUserPrivatesVideo = userPrivatesVideo;
    }

    public void setUserPublics(List<PrivatePhotos> userPublics) {
        mUserPublics = userPublics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mBirthday);
        dest.writeString(mCoverUrl);
        dest.writeString(mName);
        dest.writeString(mTitle);
        // Greetings are written as a string list, which is why the constructor reads them with
        // createStringArrayList.
        dest.writeStringList(mGreetings);
        // The four typed lists are written in the same sequence as they are read back; swapping
        // two of them would not fail, but it would silently move photos into the wrong list.
        dest.writeTypedList(mSatHiAlbums);
        dest.writeTypedList(mUserPrivatesPhoto);
        dest.writeTypedList(mUserPrivatesVideo);
        dest.writeTypedList(mUserPublics);
        dest.writeString(mInviteCode);
    }

    public static final Creator<RegisterInfoParam> CREATOR = new Creator<RegisterInfoParam>() {
        @Override
        public RegisterInfoParam createFromParcel(Parcel in) {
            return new RegisterInfoParam(in);
        }

        @Override
        public RegisterInfoParam[] newArray(int size) {
            return new RegisterInfoParam[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. createTypedArrayList returns a new
     * ArrayList, or null when the length marker is -1.
     */
    protected RegisterInfoParam(Parcel in) {
        mBirthday = in.readLong();
        mCoverUrl = in.readString();
        mName = in.readString();
        mTitle = in.readString();
        mGreetings = in.createStringArrayList();
        mSatHiAlbums = in.createTypedArrayList(PrivatePhotos.CREATOR);
        mUserPrivatesPhoto = in.createTypedArrayList(PrivatePhotos.CREATOR);
        mUserPrivatesVideo = in.createTypedArrayList(PrivatePhotos.CREATOR);
        mUserPublics = in.createTypedArrayList(PrivatePhotos.CREATOR);
        mInviteCode = in.readString();
    }

}
