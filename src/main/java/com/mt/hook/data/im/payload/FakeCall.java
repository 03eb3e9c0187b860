/*
 * Data for a simulated incoming call, filled by Gson from JSON and passed between Android
 * components as a Parcelable. The only constructor takes a Parcel and reads the seven fields in
 * the order writeToParcel writes them: user id, seconds, name, head, birthday, price, about. A new
 * field must go at the same position on both sides.
 */
package com.mt.hook.data.im.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A fake call which has all the data we needed.
 */
public class FakeCall implements Parcelable {
    /**
     * key: from user id
     */
    @SerializedName("fromUserId")
    private long mFromUserId;
    /**
     * key: duration of the fake call
     */
    @SerializedName("second")
    private int mSecond;
    /**
     * key: caller's name
     */
    @SerializedName("name")
    private String mName;
    /**
     * key: caller's head image url
     */
    @SerializedName("head")
    private String mHead;
    /**
     * Birthday is held as a long read from the birthday key; its unit is not defined here.
     */
    @SerializedName("birthday")
    private long mBirthday;
    /**
     * key: call price
     */
    @SerializedName("price")
    private long mPrice;
    /**
     * key: description about the caller
     */
    @SerializedName("about")
    private String mAbout;

    /**
     * Protected and the only constructor. Outside the package and subclasses, instances come from
     * CREATOR or from Gson rather than from new. Reads must follow the write order exactly.
     */
    protected FakeCall(Parcel in) {
        mFromUserId = in.readLong();
        mSecond = in.readInt();
        mName = in.readString();
        mHead = in.readString();
        mBirthday = in.readLong();
        mPrice = in.readLong();
        mAbout = in.readString();
    }

    public String getAbout() {
        return mAbout;
    }

    public long getBirthday() {
        return mBirthday;
    }

    public long getFromUserId() {
        return mFromUserId;
    }

    public String getHead() {
        return mHead;
    }

    public String getName() {
        return mName;
    }

    public long getPrice() {
        return mPrice;
    }

    public int getSecond() {
        return mSecond;
    }

    public void setAbout(String about) {
        mAbout = about;
    }

    public void setBirthday(long birthday) {
        mBirthday = birthday;
    }

    public void setFromUserId(long fromUserId) {
        mFromUserId = fromUserId;
    }

    public void setHead(String head) {
        mHead = head;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPrice(long price) {
        mPrice = price;
    }

    public void setSecond(int second) {
        mSecond = second;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout that the Parcel constructor reads
        // back.
        dest.writeLong(mFromUserId);
        dest.writeInt(mSecond);
        dest.writeString(mName);
        dest.writeString(mHead);
        dest.writeLong(mBirthday);
        dest.writeLong(mPrice);
        dest.writeString(mAbout);
    }

    /**
     * Android finds this field by the name CREATOR; newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<FakeCall> CREATOR = new Creator<FakeCall>() {
        @Override
        public FakeCall createFromParcel(Parcel in) {
            return new FakeCall(in);
        }

        @Override
        public FakeCall[] newArray(int size) {
            return new FakeCall[size];
        }
    };

}
