/*
 * Holds a host user's base record as Gson reads it: ids, cover URL, title, rating, price, audit
 * flag, status, work time, phone number, birthday, tag id and info status. As a Parcelable it can
 * travel in an Intent or Bundle. The Parcel constructor and writeToParcel walk all fourteen fields
 * in one fixed sequence of ints, strings, a double, longs and a byte, and that sequence is the
 * entire format. The ids, star count, price and tag id are ints here, so JSON values beyond the
 * int range cannot be held.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HostUserBase implements Parcelable {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("unionId")
    private int mUnionId;
    @SerializedName("coverUrl")
    private String mCoverUrl;
    @SerializedName("title")
    private String mTitle;
    /**
     * The rating is a double and goes through the Parcel as one, so a value such as 4.5 keeps its
     * fraction.
     */
    @SerializedName("star")
    private double mStar;
    @SerializedName("starCount")
    private int mStarCount;
    @SerializedName("price")
    private int mPrice;
    @SerializedName("audit")
    private boolean mAudit;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("workTime")
    private long mWorkTime;
    @SerializedName("phoneNumber")
    private String mPhoneNumber;
    @SerializedName("birthday")
    private long mBirthday;
    @SerializedName("tagId")
    private int mTagId;
    @SerializedName("infoStatus")
    private String mInfoStatus;

    /**
     * Reads each type in the same sequence writeToParcel uses. Reading the wrong type at one
     * position, such as readInt where a string was written, misreads that field and shifts every
     * field after it.
     */
    protected HostUserBase(Parcel in) {
        mUserId = in.readInt();
        mUnionId = in.readInt();
        mCoverUrl = in.readString();
        mTitle = in.readString();
        mStar = in.readDouble();
        mStarCount = in.readInt();
        mPrice = in.readInt();
        // Any non-zero byte counts as true, matching the 1 that writeToParcel writes for true.
        mAudit = in.readByte() != 0;
        mStatus = in.readString();
        mWorkTime = in.readLong();
        mPhoneNumber = in.readString();
        mBirthday = in.readLong();
        mTagId = in.readInt();
        mInfoStatus = in.readString();
    }

    public static final Creator<HostUserBase> CREATOR = new Creator<HostUserBase>() {
        @Override
        public HostUserBase createFromParcel(Parcel in) {
            return new HostUserBase(in);
        }

        @Override
        public HostUserBase[] newArray(int size) {
            return new HostUserBase[size];
        }
    };

    public long getBirthday() {
        return mBirthday;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public String getInfoStatus() {
        return mInfoStatus;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public int getPrice() {
        return mPrice;
    }

    public double getStar() {
        return mStar;
    }

    public int getStarCount() {
        return mStarCount;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getTagId() {
        return mTagId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getUnionId() {
        return mUnionId;
    }

    public int getUserId() {
        return mUserId;
    }

    public long getWorkTime() {
        return mWorkTime;
    }

    public boolean isAudit() {
        return mAudit;
    }

    public void setAudit(boolean audit) {
        mAudit = audit;
    }

    public void setBirthday(long birthday) {
        mBirthday = birthday;
    }

    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }

    public void setInfoStatus(String infoStatus) {
        mInfoStatus = infoStatus;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public void setStar(double star) {
        mStar = star;
    }

    public void setStarCount(int starCount) {
        mStarCount = starCount;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTagId(int tagId) {
        mTagId = tagId;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUnionId(int unionId) {
        mUnionId = unionId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setWorkTime(long workTime) {
        mWorkTime = workTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fourteen writes, one per field. To add a field, put its write and its read at matching
     * positions, for example a new int after mInfoStatus here and after the mInfoStatus read in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mUserId);
        dest.writeInt(mUnionId);
        dest.writeString(mCoverUrl);
        dest.writeString(mTitle);
        dest.writeDouble(mStar);
        dest.writeInt(mStarCount);
        dest.writeInt(mPrice);
        // The flag is stored as a single byte: 1 for true, 0 for false.
        dest.writeByte((byte) (mAudit ? 1 : 0));
        dest.writeString(mStatus);
        dest.writeLong(mWorkTime);
        dest.writeString(mPhoneNumber);
        dest.writeLong(mBirthday);
        dest.writeInt(mTagId);
        dest.writeString(mInfoStatus);
    }
}
