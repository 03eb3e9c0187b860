/*
 * Describes one gift, filled by Gson from keys such as gcode, icon and jewel, and passed between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must use the same field
 * order, which differs from the declaration order: id, name, description, icon, price, count,
 * three boolean flags as bytes, then the loop id. The bag flag and the loop id carry no
 * SerializedName key.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/*
*   礼物的实体类
* */
public class Gift implements Parcelable {
    @SerializedName("gcode")
    private long mGid;
    @SerializedName("icon")
    private String mIconUrl;
    @SerializedName("jewel")
    private int mPrice;
    @SerializedName("name")
    private String mName;
    @SerializedName("desc")
    private String mDescription;
    @SerializedName("count")
    private long mCount;// 发送多少个
    @SerializedName("luck")
    private boolean mLuck;// 是否中奖
    @SerializedName("multiple") // 代表可以多个发送
    private boolean mShowQuicklySendView;

    private boolean mIsBag; // 是否是背包礼物
    /**
     * Boxed so it can be null; the Parcel code marks null with a leading byte.
     */
    private Long mLoopId;

    protected Gift(Parcel in) {
        mGid = in.readLong();
        mName = in.readString();
        mDescription = in.readString();
        mIconUrl = in.readString();
        mPrice = in.readInt();
        mCount = in.readLong();
        // Booleans travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        mLuck = in.readByte() != 0;
        mShowQuicklySendView = in.readByte() != 0;
        mIsBag = in.readByte() != 0;
        // A leading 0 byte means no loop id follows, and any other byte means a long follows. For
        // example, byte 1 then 42 restores 42.
        if(in.readByte() == 0){
            mLoopId = null;
        }else
            mLoopId = in.readLong();
    }

    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel in) {
            return new Gift(in);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };

    public long getCount() {
        return mCount;
    }

    public String getDescription() {
        return mDescription;
    }

    public long getGid() {
        return mGid;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public Long getLoopId() {
        return mLoopId;
    }

    public String getName() {
        return mName;
    }

    public int getPrice() {
        return mPrice;
    }

    public boolean isBag() {
        return mIsBag;
    }

    public boolean isLuck() {
        return mLuck;
    }

    public void setBag(boolean bag) {
        mIsBag = bag;
    }

    public void setCount(long count) {
        mCount = count;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setGid(long gid) {
        mGid = gid;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setLoopId(Long loopId) {
        mLoopId = loopId;
    }

    public void setLuck(boolean luck) {
        mLuck = luck;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public void setShowQuicklySendView(boolean showQuicklySendView) {
        mShowQuicklySendView = showQuicklySendView;
    }

    public boolean showQuicklySendView() {
        return mShowQuicklySendView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mGid);
        dest.writeString(mName);
        dest.writeString(mDescription);
        dest.writeString(mIconUrl);
        dest.writeInt(mPrice);
        dest.writeLong(mCount);
        dest.writeByte((byte) (mLuck ? 1 : 0));
        dest.writeByte((byte) (mShowQuicklySendView ? 1 : 0));
        dest.writeByte((byte) (mIsBag ? 1 : 0));
        // A presence byte comes first because a Parcel cannot hold a null long. Null gives the
        // single byte 0, and a value such as 42 gives byte 1 then the long 42.
        if(mLoopId == null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeLong(mLoopId);
        }

    }
}
