/*
 * Represents a call ring payload that Gson reads from JSON and that Android can pass between
 * components as a Parcel. writeToParcel and the Parcel constructor must keep the same field order,
 * since a Parcel holds no field names.
 */
package com.mt.hook.data.im.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserRing implements Parcelable {

    /**
     * Gson matches these constants by name in the state key, while the Parcel form stores their
     * ordinal, so reordering them changes which state a parceled number decodes to.
     */
    public enum State {
        WAITING,
        CONNECTING,
        COMPLETE,
    }

    @SerializedName(value = "callId")
    private long mCallId;

    @SerializedName(value = "price")
    private long mPrice;

    @SerializedName(value = "state")
    private State mState;

    @SerializedName(value = "vip")
    private boolean mVip;

    @SerializedName(value = "type")
    private String mType;

    @SerializedName(value = "freeCard")
    private boolean mFreeCard;

    public long getCallId() {
        return mCallId;
    }

    public long getPrice() {
        return mPrice;
    }

    public State getState() {
        return mState;
    }

    public boolean isVip() {
        return mVip;
    }

    public String getType() {
        return mType;
    }

    public boolean isFreeCard() {
        return mFreeCard;
    }

    public void setCallId(long mCallId) {
        this.mCallId = mCallId;
    }

    public void setPrice(long mPrice) {
        this.mPrice = mPrice;
    }

    public void setState(State mState) {
        this.mState = mState;
    }

    public void setVip(boolean mVip) {
        this.mVip = mVip;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public void setFreeCard(boolean mFreeCard) {
        this.mFreeCard = mFreeCard;
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg one.
     */
    public UserRing() {

    }

    @Override
    public int describeContents() {
        // Returns 0 since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(mCallId);
        parcel.writeLong(mPrice);
        // A null state is written as -1; for example COMPLETE is written as 2 and read back as
        // values()[2].
        parcel.writeInt(mState == null ? -1 : mState.ordinal());
        // Booleans travel as one byte, 1 or 0.
        parcel.writeByte((byte) (mVip ? 1 : 0));
        parcel.writeString(mType);
        parcel.writeByte((byte) (mFreeCard ? 1 : 0));
    }

    /**
     * Reads mirror writeToParcel one step at a time: long, long, int, byte, string, byte.
     */
    protected UserRing(Parcel in) {
        this.mCallId = in.readLong();
        this.mPrice = in.readLong();
        int state = in.readInt();
        this.mState = state == -1 ? null : State.values()[state];
        this.mVip = in.readByte() != 0;
        this.mType = in.readString();
        this.mFreeCard = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<UserRing> CREATOR = new Creator<UserRing>() {
        @Override
        public UserRing createFromParcel(Parcel parcel) {
            return new UserRing(parcel);
        }

        @Override
        public UserRing[] newArray(int i) {
            return new UserRing[i];
        }
    };
}
