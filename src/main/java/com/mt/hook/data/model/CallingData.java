/*
 * Carries the call peer and the call terms between screens. The object is built either through the
 * public constructor or rebuilt from a Parcel by CREATOR. writeToParcel and the Parcel constructor
 * must handle the nine fields in the same order and with the same types, or the fields shift and
 * read garbage. Nothing is mutable after construction.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The peer and terms of a call in progress, handed to CallingFragment.
 */
public class CallingData implements Parcelable {
    private long mUid;
    private String mAvatar;
    private String mName;
    private boolean mFollow;
    private String mCallType;
    private int mFansCount;
    private long mCallId;
    private long mPrice;
    private boolean mFreeCard;

    public CallingData(long uid, String avatar, String name, boolean follow, String callType, int fansCount,
                       long callId, long price, boolean freeCard) {
        mUid = uid;
        mAvatar = avatar;
        mName = name;
        mFollow = follow;
        mCallType = callType;
        mFansCount = fansCount;
        mCallId = callId;
        mPrice = price;
        mFreeCard = freeCard;
    }

    /**
     * The reads mirror writeToParcel exactly: long, string, string, byte, string, int, long, long,
     * byte. Adding a field means adding it at the same position in both methods.
     */
    protected CallingData(Parcel in) {
        mUid = in.readLong();
        mAvatar = in.readString();
        mName = in.readString();
        // Booleans travel as one byte, 1 or 0, so any non-zero byte reads back as true.
        mFollow = in.readByte() != 0;
        mCallType = in.readString();
        mFansCount = in.readInt();
        mCallId = in.readLong();
        mPrice = in.readLong();
        mFreeCard = in.readByte() != 0;
    }

    /**
     * Android requires this static CREATOR to rebuild the object from a Parcel, for example when
     * it arrives in fragment arguments.
     */
    public static final Creator<CallingData> CREATOR = new Creator<CallingData>() {
        @Override
        public CallingData createFromParcel(Parcel in) {
            return new CallingData(in);
        }

        @Override
        public CallingData[] newArray(int size) {
            return new CallingData[size];
        }
    };

    public long getUid() {
        return mUid;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getName() {
        return mName;
    }

    public boolean isFollow() {
        return mFollow;
    }

    public String getCallType() {
        return mCallType;
    }

    public int getFansCount() {
        return mFansCount;
    }

    public long getCallId() {
        return mCallId;
    }

    public long getPrice() {
        return mPrice;
    }

    public boolean isFreeCard() {
        return mFreeCard;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mUid);
        dest.writeString(mAvatar);
        dest.writeString(mName);
        // This must stay a single byte to match readByte in the Parcel constructor.
        dest.writeByte((byte) (mFollow ? 1 : 0));
        dest.writeString(mCallType);
        dest.writeInt(mFansCount);
        dest.writeLong(mCallId);
        dest.writeLong(mPrice);
        dest.writeByte((byte) (mFreeCard ? 1 : 0));
    }
}
