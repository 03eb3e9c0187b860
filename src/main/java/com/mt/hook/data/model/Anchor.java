/*
 * Groups a list of banners and a list of AnchorList entries with two flags and two strings read
 * from JSON. Each list is written with writeTypedList and rebuilt through its element type's
 * CREATOR, so Banner and AnchorList must each round-trip correctly on their own. Each boolean is
 * packed into one byte.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Anchor implements Parcelable {

    @SerializedName("bannerList")
    private List<Banner> mBannerList;
    @SerializedName("callList")
    private List<AnchorList> mCallList;
    @SerializedName("type")
    private boolean mType;
    @SerializedName("sk")
    private String mSk;
    @SerializedName("cardStatus")
    private boolean mCardStatus;
    @SerializedName("superStyle")
    private String mSuperStyle;

    public List<Banner> getBannerList() {
        return mBannerList;
    }

    public List<AnchorList> getCallList() {
        return mCallList;
    }

    public boolean isType() {
        return mType;
    }

    public boolean getCardStatus() {
        return mCardStatus;
    }

    public void setCardStatus(boolean cardStatus) {
        mCardStatus = cardStatus;
    }

    public String getSuperStyle() {
        return mSuperStyle;
    }

    public void setSuperStyle(String superStyle) {
        mSuperStyle = superStyle;
    }

    public String getSk() {
        return mSk;
    }

    public void setSk(String sk) {
        mSk = sk;
    }

    public void setBannerList(List<Banner> bannerList) {
        mBannerList = bannerList;
    }

    public void setCallList(List<AnchorList> callList) {
        mCallList = callList;
    }

    public void setType(boolean type) {
        mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mBannerList);
        dest.writeTypedList(this.mCallList);
        // Writes true as 1 and false as 0. The constructor treats any nonzero byte as true.
        dest.writeByte(this.mType ? (byte) 1 : (byte) 0);
        dest.writeString(this.mSk);
        dest.writeByte(this.mCardStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.mSuperStyle);
    }

    public static final Creator<Anchor> CREATOR = new Creator<Anchor>() {
        @Override
        public Anchor createFromParcel(Parcel source) {
            return new Anchor(source);
        }

        @Override
        public Anchor[] newArray(int size) {
            return new Anchor[size];
        }
    };

    /**
     * createTypedArrayList returns null when writeTypedList was given null, so a missing list
     * stays null rather than becoming empty. Fields are read in the exact order writeToParcel
     * writes them.
     */
    protected Anchor(Parcel in) {
        this.mBannerList = in.createTypedArrayList(Banner.CREATOR);
        this.mCallList = in.createTypedArrayList(AnchorList.CREATOR);
        this.mType = in.readByte() != 0;
        this.mSk = in.readString();
        this.mCardStatus = in.readByte() != 0;
        this.mSuperStyle = in.readString();
    }
}
