// Stand-in for Google Play Billing (see BillingClient): the consume call's result.
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
