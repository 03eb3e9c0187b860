// Stand-in for Google Play Billing (see BillingClient): a purchase in the history (the stand-in
// keeps none).
package com.android.billingclient.api;

import java.util.List;

public class PurchaseHistoryRecord {

    private final String purchaseToken;
    private final List<String> products;

    PurchaseHistoryRecord(String purchaseToken, List<String> products) {
        this.purchaseToken = purchaseToken;
        this.products = products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }
}
