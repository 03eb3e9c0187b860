package com.mt.hook.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.common.base.Objects;
import com.mt.hook.db.converter.BillingStatusConverter;

@Entity(tableName = "billing_purchase")
@TypeConverters(BillingStatusConverter.class)
public class BillingPurchase {

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private long mId;

    @ColumnInfo(name = "uid")
    private long mUid;

    /**
     * Stored through the BillingStatusConverter named on the class.
     */
    @ColumnInfo(name = "status")
    private Status mStatus;

    @ColumnInfo(name = "token")
    private String mPurchaseToken;

    @ColumnInfo(name = "sku")
    private String mSku;

    @ColumnInfo(name = "currency")
    private String mCurrency;

    @ColumnInfo(name = "price")
    private String mPrice;

    /**
     * Price in millionths of the currency unit, for example 990000 for 0.99. toString prints it as
     * a whole number.
     */
    @ColumnInfo(name = "price_micros")
    private long mPriceMicros;

    @ColumnInfo(name = "time")
    private long mTime;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getUid() {
        return mUid;
    }

    public void setUid(long uid) {
        mUid = uid;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        mPurchaseToken = purchaseToken;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public long getPriceMicros() {
        return mPriceMicros;
    }

    public void setPriceMicros(long priceMicros) {
        mPriceMicros = priceMicros;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    @Override
    public String toString() {
        // Uses String.format with the default locale. id, status and time are left out.
        return String.format("BillingPurchase {uid:%d, sku:%s, token:%s, currency:%s, price:%s, price_micros:%d}"
                , mUid, mSku, mPurchaseToken, mCurrency, mPrice, mPriceMicros);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BillingPurchase)) {
            return false;
        }

        BillingPurchase other = (BillingPurchase) obj;
        // Objects.equal treats two null tokens as equal. Unsaved rows with id 0 and no token
        // therefore compare equal to each other.
        return this.mId == other.mId && Objects.equal(this.mPurchaseToken, other.mPurchaseToken);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. Changing mId or the token after adding
        // the object to a HashSet or HashMap makes it unfindable there.
        return Objects.hashCode(mId, mPurchaseToken);
    }

    public enum Status {
        /**
         * Declaration order sets each constant's ordinal() value.
         */
        CREATEED, PAYED, ACKED, CONSUMED
    }
}
