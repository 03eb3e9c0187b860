/*
 * Holds the short public profile of a user as sent in JSON, where Gson maps keys such as head,
 * userId and shortId onto the fields named in @SerializedName. It can also be written to a Parcel
 * and rebuilt through CREATOR. writeToParcel and the Parcel constructor must list the thirteen
 * fields in the same order and use the same Parcel method for each type.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserBase implements Parcelable {
    @SerializedName("country")
    private String mCountry;
    @SerializedName("gender")
    private String mGender;
    /**
     * The JSON key head feeds mAvatar, so a response that sends avatar instead would leave this
     * field null.
     */
    @SerializedName("head")
    private String mAvatar;
    @SerializedName("name")
    private String mName;
    @SerializedName("shortId")
    private long mShortId;
    @SerializedName("userId")
    private long mUid;
    @SerializedName("vip")
    private boolean mVip;
    @SerializedName("age")
    private int mAge;
    @SerializedName("pwd")
    private String mPwd;
    /**
     * Level is an int here but a long in User.
     */
    @SerializedName("level")
    private int mLevel;
    @SerializedName("levelIcon")
    private String mLevelIcon;
    @SerializedName("vipExpirse")
    private long mVipExpirse;
    @SerializedName("jewel")
    private long mJewel;

    /**
     * The empty public constructor lets code build an instance and fill it through setters.
     * Numbers start at 0, the flag at false and strings at null.
     */
    public UserBase() {

    }

    public int getAge() {
        return mAge;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getGender() {
        return mGender;
    }

    public long getJewel() {
        return mJewel;
    }

    public int getLevel() {
        return mLevel;
    }

    public String getLevelIcon() {
        return mLevelIcon;
    }

    public String getName() {
        return mName;
    }

    public String getPwd() {
        return mPwd;
    }

    public long getShortId() {
        return mShortId;
    }

    public long getUid() {
        return mUid;
    }

    public long getVipExpirse() {
        return mVipExpirse;
    }

    public boolean isVip() {
        return mVip;
    }

    public void setAge(int mAge) {
        this.mAge = mAge;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public void setGender(String mGender) {
        this.mGender = mGender;
    }

    public void setJewel(long mJewel) {
        this.mJewel = mJewel;
    }

    public void setLevel(int mLevel) {
        this.mLevel = mLevel;
    }

    public void setLevelIcon(String mLevelIcon) {
        this.mLevelIcon = mLevelIcon;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPwd(String mPwd) {
        this.mPwd = mPwd;
    }

    public void setShortId(long mShortId) {
        this.mShortId = mShortId;
    }

    public void setUid(long mUid) {
        this.mUid = mUid;
    }

    public void setVip(boolean mVip) {
        this.mVip = mVip;
    }

    public void setVipExpirse(long mVipExpirse) {
        this.mVipExpirse = mVipExpirse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCountry);
        dest.writeString(this.mGender);
        dest.writeString(this.mAvatar);
        dest.writeString(this.mName);
        dest.writeLong(this.mShortId);
        dest.writeLong(this.mUid);
        // Vip goes out as a single byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.mVip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mAge);
        dest.writeString(this.mPwd);
        dest.writeInt(this.mLevel);
        dest.writeString(this.mLevelIcon);
        dest.writeLong(this.mVipExpirse);
        dest.writeLong(this.mJewel);
    }

    /**
     * Reads back in writeToParcel's order: four strings, two longs, the vip byte, an int, a
     * string, an int, a string, then two longs. Reading mUid before mShortId, for example, would
     * swap the two ids without any error.
     */
    protected UserBase(Parcel in) {
        this.mCountry = in.readString();
        this.mGender = in.readString();
        this.mAvatar = in.readString();
        this.mName = in.readString();
        this.mShortId = in.readLong();
        this.mUid = in.readLong();
        this.mVip = in.readByte() != 0;
        this.mAge = in.readInt();
        this.mPwd = in.readString();
        this.mLevel = in.readInt();
        this.mLevelIcon = in.readString();
        this.mVipExpirse = in.readLong();
        this.mJewel = in.readLong();
    }

    /**
     * Android calls createFromParcel to rebuild an object and newArray to make a typed array of
     * nulls of the requested size.
     */
    public static final Creator<UserBase> CREATOR = new Creator<UserBase>() {
        @Override
        public UserBase createFromParcel(Parcel source) {
            return new UserBase(source);
        }

        @Override
        public UserBase[] newArray(int size) {
            return new UserBase[size];
        }
    };

}
