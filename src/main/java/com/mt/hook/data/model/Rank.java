/*
 * Ranking payload from JSON: a list of entries under rankingDataList and a separate entry under
 * mineData, both of type RankList. It is parceled list first, then the single entry, and the
 * Parcel constructor reads them back in that order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rank implements Parcelable {
    @SerializedName(value = "rankingDataList")
    private List<RankList> list;
    @SerializedName(value = "mineData")
    private RankList mine;

    public List<RankList> getList() {
        return list;
    }

    public void setList(List<RankList> list) {
        this.list = list;
    }

    public RankList getMine() {
        return mine;
    }

    public void setMine(RankList mine) {
        this.mine = mine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list round-trips as null rather than empty, and its entries are rebuilt with
        // RankList.CREATOR.
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.mine, flags);
    }

    protected Rank(Parcel in) {
        this.list = in.createTypedArrayList(RankList.CREATOR);
        // readParcelable uses RankList's class loader to find the entry type, and it returns null
        // if null was written.
        this.mine = in.readParcelable(RankList.class.getClassLoader());
    }

    public static final Parcelable.Creator<Rank> CREATOR = new Parcelable.Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel source) {
            return new Rank(source);
        }

        @Override
        public Rank[] newArray(int size) {
            return new Rank[size];
        }
    };
}
