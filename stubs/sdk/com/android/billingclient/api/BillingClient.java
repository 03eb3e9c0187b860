// Stand-in for Google Play Billing's BillingClient: lets the app's code run; sells nothing. It
// connects, answers each queried product id with a product of that id, and every purchase flow
// ends as cancelled by the user (unpaid). Only a test's own call (setting testPurchaseToken) makes
// the next purchase come back paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    /** Test hook: when a test sets it, the next purchase flow is paid with this token (then cleared). */
    public static volatile String testPurchaseToken;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Tokens of paid purchases not consumed yet. */
    private final Set<String> owned = new HashSet<>();
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Setup always succeeds, and the stub never calls onBillingServiceDisconnected, where the
        // library can report an unavailable or lost service.
        main.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            list.add(new ProductDetails(p.productId));
        }
        main.post(() -> l.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String token = testPurchaseToken;
        testPurchaseToken = null;
        if (token == null) {
            main.post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED), null));
        } else {
            synchronized (owned) {
                owned.add(token);
            }
            Purchase purchase = new Purchase(token);
            main.post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK),
                    Collections.singletonList(purchase)));
        }
        return BillingResult.of(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        boolean had;
        synchronized (owned) {
            had = owned.remove(params.purchaseToken);
        }
        int code = had ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(() -> l.onConsumeResponse(BillingResult.of(code), params.purchaseToken));
    }

    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener l) {
        main.post(() -> l.onPurchaseHistoryResponse(BillingResult.of(BillingResponseCode.OK),
                new ArrayList<PurchaseHistoryRecord>()));
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds even with no listener and without enablePendingPurchases, where the library
         * throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
