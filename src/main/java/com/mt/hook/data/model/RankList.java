/*
 * Gson fills a leaderboard entry from the JSON keys head, name, countIncome, orderNumber, userId
 * and vip, and the entry can also be passed through an Android Parcel. The Parcel constructor and
 * writeToParcel must list the fields in one shared order, which differs from the order the fields
 * are declared in.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RankList implements Parcelable {
    /**
     * countIncome : 1427
     * orderNumber : 3
     * userId : 100001
     */
    @SerializedName("head")
    private String mHead;
    @SerializedName("name")
    private String mName;
    @SerializedName("countIncome")
    private long mCountIncome;
    @SerializedName("orderNumber")
    private long mOrderNumber;
    @SerializedName("userId")
    private int mUserId;
    @SerializedName("vip")
    private boolean mVip;

    /**
     * Reads in the exact order writeToParcel writes: head, name, userId, vip, countIncome,
     * orderNumber. Moving or adding a read without the matching write shifts every later value.
     */
    protected RankList(Parcel in) {
        mHead = in.readString();
        mName = in.readString();
        mUserId = in.readInt();
        // The boolean travels as one byte, so any nonzero byte reads back as true and 0 as false.
        mVip = in.readByte() != 0;
        mCountIncome = in.readLong();
        mOrderNumber = in.readLong();
    }

    /**
     * Android uses this factory to rebuild entries from a Parcel, or to allocate a typed array of
     * the requested size with every slot null.
     */
    public static final Creator<RankList> CREATOR = new Creator<RankList>() {
        @Override
        public RankList createFromParcel(Parcel in) {
            return new RankList(in);
        }

        @Override
        public RankList[] newArray(int size) {
            return new RankList[size];
        }
    };

    public long getCountIncome() {
        return mCountIncome;
    }

    public String getHead() {
        return mHead;
    }

    public String getName() {
        return mName;
    }

    public long getOrderNumber() {
        return mOrderNumber;
    }

    public int getUserId() {
        return mUserId;
    }

    public boolean isVip() {
        return mVip;
    }

    public void setCountIncome(long countIncome) {
        mCountIncome = countIncome;
    }

    public void setHead(String head) {
        mHead = head;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrderNumber(long orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setVip(boolean vip) {
        mVip = vip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A true vip flag is written as byte 1 and false as byte 0, mirroring the read in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mHead);
        dest.writeString(mName);
        dest.writeInt(mUserId);
        dest.writeByte((byte) (mVip ? 1 : 0));
        dest.writeLong(mCountIncome);
        dest.writeLong(mOrderNumber);
    }
}
