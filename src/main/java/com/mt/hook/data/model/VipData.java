/*
 * Groups a JSON list of VIP entries under the key list and the user's own VIP data under the key
 * mine, with a getter and setter for each. It declares the Parcelable contract, and its CREATOR
 * calls the Parcel constructor.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipData implements Parcelable {
    @SerializedName("list")
    private List<VipListData> mList;
    @SerializedName("mine")
    private MineVipData mMine;

    protected VipData(Parcel in) {
    }

    public List<VipListData> getList() {
        return mList;
    }

    public MineVipData getMine() {
        return mMine;
    }

    public void setList(List<VipListData> list) {
        mList = list;
    }

    public void setMine(MineVipData mine) {
        mMine = mine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to make a VipData array
     * of the given size.
     */
    public static final Creator<VipData> CREATOR = new Creator<VipData>() {
        @Override
        public VipData createFromParcel(Parcel in) {
            return new VipData(in);
        }

        @Override
        public VipData[] newArray(int size) {
            return new VipData[size];
        }
    };
}
