/*
 * Pairs a total count with a list of like notices, read from the sum and momentNoticeData keys and
 * parceled as sum first, then the list. MomentDetail uses the same JSON key and element type for
 * its list.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MomentLike implements Parcelable {
    /**
     * Declared long here, while MomentDetail keeps its sum as an int.
     */
    @SerializedName("sum")
    private long sum;
    @SerializedName("momentNoticeData")
    private List<MomentLikeList> list;

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    public List<MomentLikeList> getList() {
        return list;
    }

    public void setList(List<MomentLikeList> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.sum);
        // On the way back the list is rebuilt through MomentLikeList.CREATOR, and element order is
        // kept.
        dest.writeTypedList(this.list);
    }

    protected MomentLike(Parcel in) {
        this.sum = in.readLong();
        this.list = in.createTypedArrayList(MomentLikeList.CREATOR);
    }

    public static final Parcelable.Creator<MomentLike> CREATOR = new Parcelable.Creator<MomentLike>() {
        @Override
        public MomentLike createFromParcel(Parcel source) {
            return new MomentLike(source);
        }

        @Override
        public MomentLike[] newArray(int size) {
            return new MomentLike[size];
        }
    };
}
