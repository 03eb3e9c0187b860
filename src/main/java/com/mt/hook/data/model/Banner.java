/*
 * Holds a banner's title, link URL, image URL, sort index and id from JSON, and makes them
 * parcelable so Anchor and AnchorList can embed it. Fields are written as three strings then two
 * ints, and the Parcel constructor reads them back in that same order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Banner implements Parcelable {

    @SerializedName("title")
    private String mTitle;
    /**
     * The JSON key must match the payload exactly, "hooklUrl" as spelled here. Changing the
     * annotation's spelling stops Gson from filling this field.
     */
    @SerializedName("hooklUrl")
    private String mHooklUrl;
    @SerializedName("imgUrl")
    private String mImgUrl;
    @SerializedName("sortIndex")
    private int sortIndex;

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getBannerId() {
        return mBannerId;
    }

    public void setBannerId(int bannerId) {
        mBannerId = bannerId;
    }

    /**
     * Declared after its accessors. Field position in the class does not matter to Gson, but in
     * the parcel it is written and read last.
     */
    @SerializedName("bannerId")
    private int mBannerId;

    public String getHooklUrl() {
        return mHooklUrl;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setHooklUrl(String hooklUrl) {
        mHooklUrl = hooklUrl;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTitle);
        dest.writeString(this.mHooklUrl);
        dest.writeString(this.mImgUrl);
        dest.writeInt(this.sortIndex);
        dest.writeInt(this.mBannerId);
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    /**
     * Reads three strings then two ints; sortIndex must be read before mBannerId, or the two ints
     * swap.
     */
    protected Banner(Parcel in) {
        this.mTitle = in.readString();
        this.mHooklUrl = in.readString();
        this.mImgUrl = in.readString();
        this.sortIndex = in.readInt();
        this.mBannerId = in.readInt();
    }
}
