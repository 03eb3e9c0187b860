/*
 * Holds a user's profile and VIP state from JSON and can be written to a Parcel. The fields are
 * the two ids, country, name, age, head, gender, the VIP flag and its expiry, level and jewel
 * count. writeToParcel and the parcel constructor list these eleven fields in one fixed order,
 * starting with userId and shortId and ending with level and jewel.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MineVipData implements Parcelable {
    @SerializedName("age")
    private int mAge;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("gender")
    private String mGender;

    @SerializedName("head")
    private String mHead;

    @SerializedName("jewel")
    private int mJewel;

    @SerializedName("level")
    private int mLevel;

    @SerializedName("name")
    private String mName;

    /**
     * shortId and userId are two separate longs that are set independently; nothing here links one
     * to the other.
     */
    @SerializedName("shortId")
    private long mShortId;

    @SerializedName("userId")
    private long mUserId;

    @SerializedName("vip")
    private boolean mVip;

    /**
     * The annotation value must match the JSON key exactly, including its spelling, or Gson leaves
     * this field at 0.
     */
    @SerializedName("vipExpirse")
    private long mVipExpirse;

    /**
     * Reads in writeToParcel's order: two longs, the country and name strings, the age int, the
     * head and gender strings, the VIP byte, the expiry long, then the level and jewel ints.
     * Adding a field means inserting it at the same position on both sides.
     */
    protected MineVipData(Parcel in) {
        mUserId = in.readLong();
        mShortId = in.readLong();
        mCountry = in.readString();
        mName = in.readString();
        mAge = in.readInt();
        mHead = in.readString();
        mGender = in.readString();
        mVip = in.readByte() != 0;
        mVipExpirse = in.readLong();
        mLevel = in.readInt();
        mJewel = in.readInt();
    }

    public static final Creator<MineVipData> CREATOR = new Creator<MineVipData>() {
        @Override
        public MineVipData createFromParcel(Parcel in) {
            return new MineVipData(in);
        }

        @Override
        public MineVipData[] newArray(int size) {
            return new MineVipData[size];
        }
    };

    public int getAge() {
        return mAge;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getGender() {
        return mGender;
    }

    public String getHead() {
        return mHead;
    }

    public int getJewel() {
        return mJewel;
    }

    public int getLevel() {
        return mLevel;
    }

    public String getName() {
        return mName;
    }

    public long getShortId() {
        return mShortId;
    }

    public long getUserId() {
        return mUserId;
    }

    public long getVipExpirse() {
        return mVipExpirse;
    }

    public boolean isVip() {
        return mVip;
    }

    public void setAge(int age) {
        mAge = age;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public void setHead(String head) {
        mHead = head;
    }

    public void setJewel(int jewel) {
        mJewel = jewel;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setShortId(long shortId) {
        mShortId = shortId;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public void setVip(boolean vip) {
        mVip = vip;
    }

    public void setVipExpirse(long vipExpirse) {
        mVipExpirse = vipExpirse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mUserId);
        dest.writeLong(mShortId);
        dest.writeString(mCountry);
        dest.writeString(mName);
        dest.writeInt(mAge);
        dest.writeString(mHead);
        dest.writeString(mGender);
        // The VIP flag goes out as byte 1 or 0, and the reader maps any nonzero byte to true.
        dest.writeByte((byte) (mVip ? 1 : 0));
        dest.writeLong(mVipExpirse);
        dest.writeInt(mLevel);
        dest.writeInt(mJewel);
    }
}
