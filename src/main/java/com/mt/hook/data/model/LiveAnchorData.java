/*
 * Describes a live anchor by name, avatar, uid, follow flag and fan count, and lets it cross
 * Android component boundaries as a Parcel. The two public constructors fill the fields directly,
 * and the parcel constructor rebuilds them from the layout writeToParcel produces.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveAnchorData implements Parcelable {
    private String name;
    private String avatar;
    private long uid;
    private boolean follow;
    private long fansCount;

    /**
     * Short form for callers that know only the identity fields: follow defaults to true and
     * fansCount to 0, so new LiveAnchorData("a", "b", 7) behaves like passing ("a", "b", 7, true,
     * 0).
     */
    public LiveAnchorData(String name, String avatar, long uid) {
        this(name, avatar, uid, true, 0);
    }

    public LiveAnchorData(String name, String avatar, long uid, boolean follow, long fansCount) {
        this.name = name;
        this.avatar = avatar;
        this.uid = uid;
        this.follow = follow;
        this.fansCount = fansCount;
    }

    /**
     * This reads name, avatar, uid, the follow byte and fansCount, in the same order
     * writeToParcel emits them.
     */
    protected LiveAnchorData(Parcel in) {
        name = in.readString();
        avatar = in.readString();
        uid = in.readLong();
        follow = in.readByte() != 0;
        fansCount = in.readLong();
    }

    public static final Creator<LiveAnchorData> CREATOR = new Creator<LiveAnchorData>() {
        @Override
        public LiveAnchorData createFromParcel(Parcel in) {
            return new LiveAnchorData(in);
        }

        @Override
        public LiveAnchorData[] newArray(int size) {
            return new LiveAnchorData[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public long getFansCount() {
        return fansCount;
    }

    public String getName() {
        return name;
    }

    public long getUid() {
        return uid;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the contract with the parcel constructor; adding a field means
     * inserting it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeLong(uid);
        // The flag is stored as byte 1 or 0, and the parcel constructor reads any nonzero byte
        // back as true.
        dest.writeByte((byte) (follow ? 1 : 0));
        dest.writeLong(fansCount);
    }
}
