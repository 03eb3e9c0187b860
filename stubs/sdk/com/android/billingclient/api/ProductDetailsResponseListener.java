// Stand-in for Google Play Billing (see BillingClient): the product query's result.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list);
}
