/*
 * Holds one moment together with its list of like notices and a total, filled by Gson from the
 * JSON keys in the annotations and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order (moment, likes, then sum)
 * because a Parcel is read back by position.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MomentDetail implements Parcelable {
    @SerializedName("momentMessageData")
    private Moment moment;
    @SerializedName(value = "sum")
    private int sum;

    @SerializedName("momentNoticeData")
    private List<MomentLikeList> likes;

    public List<MomentLikeList> getLikes() {
        return likes;
    }

    public Moment getMoment() {
        return moment;
    }

    public int getSum() {
        return sum;
    }

    public void setLikes(List<MomentLikeList> likes) {
        this.likes = likes;
    }

    public void setMoment(Moment moment) {
        this.moment = moment;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null moment is written as a null marker, and readParcelable turns that marker back
        // into null.
        dest.writeParcelable(this.moment, flags);
        // A null likes list is written as length -1, and createTypedArrayList turns it back into
        // null rather than an empty list.
        dest.writeTypedList(this.likes);
        dest.writeInt(this.sum);
    }

    protected MomentDetail(Parcel in) {
        this.moment = in.readParcelable(Moment.class.getClassLoader());
        this.likes = in.createTypedArrayList(MomentLikeList.CREATOR);
        this.sum = in.readInt();
    }

    public static final Parcelable.Creator<MomentDetail> CREATOR = new Parcelable.Creator<MomentDetail>() {
        @Override
        public MomentDetail createFromParcel(Parcel source) {
            return new MomentDetail(source);
        }

        @Override
        public MomentDetail[] newArray(int size) {
            return new MomentDetail[size];
        }
    };
}
