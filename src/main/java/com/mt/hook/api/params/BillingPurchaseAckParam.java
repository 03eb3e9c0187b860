/*
 * Request body that adds currency, price, product id and purchase token to the BaseParam fields.
 * The constructor sets none of them, so they are filled through the setters, and any left unset
 * stay null or 0.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class BillingPurchaseAckParam extends BaseParam {
    @SerializedName("currency")
    private String mCurrency;
    @SerializedName("price")
    private long mPrice;
    /**
     * The sku is sent under the key productId.
     */
    @SerializedName("productId")
    private String mSku;

    @SerializedName("purchaseToken")
    private String mPurchaseToken;

    public String getCurrency() {
        return mCurrency;
    }

    public long getPrice() {
        return mPrice;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public String getSku() {
        return mSku;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public void setPrice(long price) {
        mPrice = price;
    }

    public void setPurchaseToken(String purchaseToken) {
        mPurchaseToken = purchaseToken;
    }

    public void setSku(String sku) {
        mSku = sku;
    }
}
