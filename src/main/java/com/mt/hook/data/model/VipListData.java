/*
 * Describes one VIP option: an expiry, a main price, a list of prices, the level as text and as a
 * number, a name, two descriptions and two selection flags. Gson fills the annotated fields from
 * JSON. writeToParcel and the Parcel constructor, reached through CREATOR, move every field in one
 * matching order, and each nested VipPriceData is handled by its own parcel code.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipListData implements Parcelable {
    @SerializedName("expireTime")
    private long mExpireTime;
    @SerializedName("price")
    private VipPriceData mPrice;
    @SerializedName("selected")
    private boolean mSelected;
    @SerializedName("vipLevel")
    private String mVipLevel;
    @SerializedName("name")
    private String mName;
    @SerializedName("levelInt")
    private int mLevelInt;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("descriptionI18n")
    private String mDescriptionI18n;

    /**
     * The JSON key priceInMultiple fills this list, exposed as getPriceMultiple. If it was null
     * when written, it comes back null after a Parcel round trip.
     */
    @SerializedName("priceInMultiple")
    private List<VipPriceData> priceMultiple;

    private boolean isSel;

    protected VipListData(Parcel in) {
        mExpireTime = in.readLong();
        // writeParcelable stored the single price together with its class name, so it is read back
        // with a class loader instead of directly through a CREATOR.
        mPrice = in.readParcelable(VipPriceData.class.getClassLoader());
        mSelected = in.readByte() != 0;
        mVipLevel = in.readString();
        mName = in.readString();
        mLevelInt = in.readInt();
        mDescription = in.readString();
        mDescriptionI18n = in.readString();
        // The price list is read with VipPriceData.CREATOR and must follow the two description
        // strings, as in writeToParcel.
        priceMultiple = in.createTypedArrayList(VipPriceData.CREATOR);
        // isSel is the last byte in the Parcel, after the price list, matching the final write.
        // Any nonzero value reads as true.
        isSel = in.readByte() != 0;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDescriptionI18n() {
        return mDescriptionI18n;
    }

    public long getExpireTime() {
        return mExpireTime;
    }

    public int getLevelInt() {
        return mLevelInt;
    }

    public String getName() {
        return mName;
    }

    public VipPriceData getPrice() {
        return mPrice;
    }

    public List<VipPriceData> getPriceMultiple() {
        return priceMultiple;
    }

    public String getVipLevel() {
        return mVipLevel;
    }

    public boolean isSel() {
        return isSel;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDescriptionI18n(String descriptionI18n) {
        mDescriptionI18n = descriptionI18n;
    }

    public void setExpireTime(long expireTime) {
        mExpireTime = expireTime;
    }

    public void setLevelInt(int levelInt) {
        mLevelInt = levelInt;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPrice(VipPriceData price) {
        mPrice = price;
    }

    public void setPriceMultiple(List<VipPriceData> priceMultiple) {
        this.priceMultiple = priceMultiple;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public void setVipLevel(String vipLevel) {
        mVipLevel = vipLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mExpireTime);
        dest.writeParcelable(mPrice, flags);
        dest.writeByte((byte) (mSelected ? 1 : 0));
        dest.writeString(mVipLevel);
        dest.writeString(mName);
        dest.writeInt(mLevelInt);
        dest.writeString(mDescription);
        dest.writeString(mDescriptionI18n);
        dest.writeTypedList(priceMultiple);
        dest.writeByte((byte) (isSel ? 1 : 0));
    }

    /**
     * Android uses this to rebuild a VipListData from a Parcel and to allocate arrays of a
     * requested size.
     */
    public static final Creator<VipListData> CREATOR = new Creator<VipListData>() {
        @Override
        public VipListData createFromParcel(Parcel in) {
            return new VipListData(in);
        }

        @Override
        public VipListData[] newArray(int size) {
            return new VipListData[size];
        }
    };
}
