/*
 * Bundles a user's counters, identity number and state with nested profile parts: relation, base,
 * detail, privacy, host detail and gifts. All of it is decoded from JSON by the @SerializedName
 * keys. writeToParcel flattens it into a Parcel, and the Parcel constructor, reached through
 * CREATOR, rebuilds it. writeParcelable stores each nested object together with its class name,
 * and the object is restored through that class's own CREATOR. This means UserHost and UserPrivacy
 * must each keep their own read and write orders in step too.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo implements Parcelable {
    /**
     * The JSON key userId fills this field, which is exposed through getChangeUid and
     * setChangeUid.
     */
    @SerializedName("userId")
    private long mChangeUid;
    @SerializedName("fansCount")
    private long mFansCount;
    @SerializedName("followCount")
    private long mFollowCount;
    @SerializedName("jewel")
    private long mJewel;
    @SerializedName("number")
    private String mNumber;
    @SerializedName("giftInfoData")
    private List<GiftDataList> mGiftInfoData;
    @SerializedName("relation")
    private Relation mRelation;
    @SerializedName("state")
    private String mState;
    @SerializedName("user")
    private UserBase mUserBase;
    @SerializedName("detail")
    private UserDetail mUserDetail;
    @SerializedName("privacy")
    private UserPrivacy mUserPrivacy;
    @SerializedName("hostUserDetail")
    private UserHost mUserHost;

    /**
     * Read order must match writeToParcel exactly: four longs, the number string, five nested
     * parcelables, the gift list, then the state.
     */
    protected UserInfo(Parcel in) {
        mChangeUid = in.readLong();
        mFansCount = in.readLong();
        mFollowCount = in.readLong();
        mJewel = in.readLong();
        mNumber = in.readString();
        // readParcelable uses the given class loader to resolve the class name that
        // writeParcelable stored. It returns null when a null object was written.
        mRelation = in.readParcelable(Relation.class.getClassLoader());
        mUserBase = in.readParcelable(UserBase.class.getClassLoader());
        mUserDetail = in.readParcelable(UserDetail.class.getClassLoader());
        mUserPrivacy = in.readParcelable(UserPrivacy.class.getClassLoader());
        // Hands off to UserHost.CREATOR, which reads the host's whole field sequence before the
        // gift list is read.
        mUserHost = in.readParcelable(UserHost.class.getClassLoader());
        // The gift list comes after the five nested objects, even though the field is declared
        // earlier, to match writeTypedList in writeToParcel.
        mGiftInfoData = in.createTypedArrayList(GiftDataList.CREATOR);
        mState = in.readString();
    }

    public long getChangeUid() {
        return mChangeUid;
    }

    public long getFansCount() {
        return mFansCount;
    }

    public long getFollowCount() {
        return mFollowCount;
    }

    public List<GiftDataList> getGiftInfoData() {
        return mGiftInfoData;
    }

    public long getJewel() {
        return mJewel;
    }

    public String getNumber() {
        return mNumber;
    }

    public Relation getRelation() {
        return mRelation;
    }

    public String getState() {
        return mState;
    }

    public UserBase getUserBase() {
        return mUserBase;
    }

    public UserDetail getUserDetail() {
        return mUserDetail;
    }

    public UserHost getUserHost() {
        return mUserHost;
    }

    public UserPrivacy getUserPrivacy() {
        return mUserPrivacy;
    }

    public void setChangeUid(long changeUid) {
        mChangeUid = changeUid;
    }

    public void setFansCount(long fansCount) {
        mFansCount = fansCount;
    }

    public void setFollowCount(long followCount) {
        mFollowCount = followCount;
    }

    public void setGiftInfoData(List<GiftDataList> giftInfoData) {
        mGiftInfoData = giftInfoData;
    }

    public void setJewel(long jewel) {
        mJewel = jewel;
    }

    public void setNumber(String number) {
        mNumber = number;
    }

    public void setRelation(Relation relation) {
        mRelation = relation;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setUserBase(UserBase userBase) {
        mUserBase = userBase;
    }

    public void setUserDetail(UserDetail userDetail) {
        mUserDetail = userDetail;
    }

    public void setUserHost(UserHost userHost) {
        mUserHost = userHost;
    }

    public void setUserPrivacy(UserPrivacy userPrivacy) {
        mUserPrivacy = userPrivacy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mChangeUid);
        dest.writeLong(mFansCount);
        dest.writeLong(mFollowCount);
        dest.writeLong(mJewel);
        dest.writeString(mNumber);
        // flags are passed through unchanged, so each nested object's writeToParcel gets the same
        // write flags as this one.
        dest.writeParcelable(mRelation, flags);
        dest.writeParcelable(mUserBase, flags);
        dest.writeParcelable(mUserDetail, flags);
        dest.writeParcelable(mUserPrivacy, flags);
        dest.writeParcelable(mUserHost, flags);
        dest.writeTypedList(mGiftInfoData);
        dest.writeString(mState);
    }

    /**
     * Lets Android rebuild a UserInfo from a Parcel and create UserInfo arrays of a requested
     * size.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
