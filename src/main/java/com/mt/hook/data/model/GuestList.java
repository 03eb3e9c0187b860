/*
 * Gson maps the "hooklGuestCalls" and "bannerList" keys to two lists, which also travel in a
 * Parcel as typed lists. Anchors are written and read first and banners second, each through its
 * element type's CREATOR.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuestList implements Parcelable {

    @SerializedName("hooklGuestCalls")
    private List<AnchorList> lists;
    @SerializedName("bannerList")
    private List<Banner> mBannerList;

    protected GuestList(Parcel in) {
        // A null list written by writeTypedList comes back here as null, not empty, so callers
        // must check getLists and getBannerList for null.
        lists = in.createTypedArrayList(AnchorList.CREATOR);
        mBannerList = in.createTypedArrayList(Banner.CREATOR);
    }

    public static final Creator<GuestList> CREATOR = new Creator<GuestList>() {
        @Override
        public GuestList createFromParcel(Parcel in) {
            return new GuestList(in);
        }

        @Override
        public GuestList[] newArray(int size) {
            return new GuestList[size];
        }
    };

    public List<Banner> getBannerList() {
        return mBannerList;
    }

    public List<AnchorList> getLists() {
        return lists;
    }

    public void setBannerList(List<Banner> bannerList) {
        mBannerList = bannerList;
    }

    public void setLists(List<AnchorList> lists) {
        this.lists = lists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(lists);
        dest.writeTypedList(mBannerList);
    }
}
