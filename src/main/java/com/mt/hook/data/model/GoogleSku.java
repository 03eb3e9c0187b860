/*
 * Pairs a Play Billing ProductDetails with the amount, award amount, first flag and card count
 * that go with it. The constructor sets all five values at once, and the setters let callers
 * change any of them later. The class is neither Parcelable nor Gson-annotated.
 */
package com.mt.hook.data.model;

import com.android.billingclient.api.ProductDetails;

public class GoogleSku {
    /**
     * Despite the Sku naming, this holds the billing library's ProductDetails, and getSkuDetails
     * returns this same reference.
     */
    private ProductDetails mSkuDetails;
    private long mAmount;
    private long mAwardAmount;
    private boolean mIsFirst;
    private int mCard;


    public GoogleSku(ProductDetails skuDetails, long amount, long awardAmount, boolean isFirst, int card) {
        mSkuDetails = skuDetails;
        mAmount = amount;
        mAwardAmount = awardAmount;
        mIsFirst = isFirst;
        mCard = card;
    }

    public long getAmount() {
        return mAmount;
    }

    public long getAwardAmount() {
        return mAwardAmount;
    }

    public int getCard() {
        return mCard;
    }

    public ProductDetails getSkuDetails() {
        return mSkuDetails;
    }

    public boolean isFirst() {
        return mIsFirst;
    }

    public void setAmount(long amount) {
        mAmount = amount;
    }

    public void setAwardAmount(long awardAmount) {
        mAwardAmount = awardAmount;
    }

    public void setCard(int card) {
        mCard = card;
    }

    public void setFirst(boolean first) {
        mIsFirst = first;
    }

    public void setSkuDetails(ProductDetails SkuDetails) {
        mSkuDetails = SkuDetails;
    }
}
