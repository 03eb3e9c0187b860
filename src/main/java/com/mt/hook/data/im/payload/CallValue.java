/*
 * Call value body that Gson can fill from JSON and that Android can pass through a Parcel. Gson
 * sets the two score counts from their keys. The Parcel constructor and writeToParcel move both
 * counts and mDuration in one fixed order: gift count, ticket count, duration.
 */
package com.mt.hook.data.im.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of message whose type is {@link PayloadType#CALL_VAL}.
 */
public class CallValue implements Parcelable {

    public String mDuration;

    // current gift score count
    @SerializedName("giftScoreCount")
    private long mGiftScoreCount;

    // current ticket score count
    @SerializedName("ticketScoreCount")
    private long mTicketScoreCount;

    public CallValue() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order on only
     * one side puts values into the wrong fields.
     */
    protected CallValue(Parcel in) {
        mGiftScoreCount = in.readLong();
        mTicketScoreCount = in.readLong();
        mDuration = in.readString();
    }

    public String getDuration() {
        return mDuration;
    }

    public long getGiftScoreCount() {
        return mGiftScoreCount;
    }

    public long getTicketScoreCount() {
        return mTicketScoreCount;
    }

    public void setDuration(String duration) {
        mDuration = duration;
    }

    public void setGiftScoreCount(long giftScoreCount) {
        mGiftScoreCount = giftScoreCount;
    }

    public void setTicketScoreCount(long ticketScoreCount) {
        mTicketScoreCount = ticketScoreCount;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mGiftScoreCount);
        dest.writeLong(mTicketScoreCount);
        dest.writeString(mDuration);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<CallValue> CREATOR = new Creator<CallValue>() {
        @Override
        public CallValue createFromParcel(Parcel in) {
            return new CallValue(in);
        }

        @Override
        public CallValue[] newArray(int size) {
            return new CallValue[size];
        }
    };

}
