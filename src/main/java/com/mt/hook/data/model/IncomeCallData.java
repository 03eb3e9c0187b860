/*
 * Carries an incoming call or message event as a Parcelable: a state, ids, a price, a type, a
 * free-card flag and an optional image list. Three constructors fill different subsets. The
 * five-argument one sets freeCard false, the six-argument one sets it explicitly, and the image
 * one leaves ids, price and flag at 0 and false. Nothing is checked, so the meaning of state and
 * type rests with the callers.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IncomeCallData implements Parcelable {
    private int state;
    private long tid;
    private long callId;
    private long price;
    private String type;
    private boolean freeCard;
    private ArrayList<String> imgs;

    public IncomeCallData(int state, long tid, long callId, long price, String type) {
        this(state, tid, callId, price, type, false);
    }

    public IncomeCallData(int state, long tid, long callId, long price, String type, boolean freeCard) {
        this.state = state;
        this.tid = tid;
        this.callId = callId;
        this.price = price;
        this.type = type;
        this.freeCard = freeCard;
    }

    /**
     * Leaves tid, callId and price at 0 and freeCard false, so those fields alone cannot tell an
     * image event from a call whose ids are 0.
     */
    public IncomeCallData(int state, String type, ArrayList<String> imgs) {
        this.state = state;
        this.type = type;
        this.imgs = imgs;
    }

    protected IncomeCallData(Parcel in) {
        state = in.readInt();
        tid = in.readLong();
        callId = in.readLong();
        price = in.readLong();
        type = in.readString();
        freeCard = in.readByte() != 0;
        // createStringArrayList returns null when writeStringList wrote a null list. An object
        // built by a call constructor therefore comes back with imgs still null.
        imgs = in.createStringArrayList();
    }

    public static final Creator<IncomeCallData> CREATOR = new Creator<IncomeCallData>() {
        @Override
        public IncomeCallData createFromParcel(Parcel in) {
            return new IncomeCallData(in);
        }

        @Override
        public IncomeCallData[] newArray(int size) {
            return new IncomeCallData[size];
        }
    };

    public long getCallId() {
        return callId;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public long getPrice() {
        return price;
    }

    public int getState() {
        return state;
    }

    public long getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public boolean isFreeCard() {
        return freeCard;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void setFreeCard(boolean freeCard) {
        this.freeCard = freeCard;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeLong(tid);
        dest.writeLong(callId);
        dest.writeLong(price);
        dest.writeString(type);
        dest.writeByte((byte) (freeCard ? 1 : 0));
        // Written last, matching the Parcel constructor, which reads it last.
        dest.writeStringList(imgs);
    }
}
