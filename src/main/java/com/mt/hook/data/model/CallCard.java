/*
 * Holds a card count and a list of CallCardEx entries from JSON, and makes them parcelable.
 * writeToParcel writes the int and then the list with writeTypedList. The Parcel constructor
 * rebuilds the list with CallCardEx.CREATOR, so each entry's own parcel code runs in turn.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallCard implements Parcelable {


    @SerializedName("cardCount")
    private int mCardCount;
    @SerializedName("callCardChargeExplains")
    private List<CallCardEx> mCallCardChargeExplains;

    public List<CallCardEx> getCallCardChargeExplains() {
        return mCallCardChargeExplains;
    }

    public int getCardCount() {
        return mCardCount;
    }

    public void setCallCardChargeExplains(List<CallCardEx> callCardChargeExplains) {
        mCallCardChargeExplains = callCardChargeExplains;
    }

    public void setCardCount(int cardCount) {
        mCardCount = cardCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mCardCount);
        dest.writeTypedList(this.mCallCardChargeExplains);
    }

    public static final Creator<CallCard> CREATOR = new Creator<CallCard>() {
        @Override
        public CallCard createFromParcel(Parcel source) {
            return new CallCard(source);
        }

        @Override
        public CallCard[] newArray(int size) {
            return new CallCard[size];
        }
    };

    /**
     * A null list is written as a null marker and comes back as null. An empty list comes back as
     * a new empty ArrayList. The int must be read before the list because it was written first.
     */
    protected CallCard(Parcel in) {
        this.mCardCount = in.readInt();
        this.mCallCardChargeExplains = in.createTypedArrayList(CallCardEx.CREATOR);
    }
}
