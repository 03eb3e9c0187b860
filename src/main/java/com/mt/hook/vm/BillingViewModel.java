/*
 * Queries Play Billing product details through BillingPurchaseManager, exposes them as LiveData
 * and starts a purchase flow for a chosen product. When the billing client has not finished setup,
 * the query is skipped and a dialog asking to install or update the Play Store is shown on the
 * current activity.
 */
package com.mt.hook.vm;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.ProductDetails;
import com.mt.hook.data.model.manager.BillingPurchaseManager;
import com.mt.hook.utils.AppSession;
import com.mt.hook.utils.LogUtils;
import com.mt.hookh.R;

import java.util.List;

public class BillingViewModel extends ViewModel {

    private MutableLiveData<List<ProductDetails>> productDetailsLiveData = new MutableLiveData<>();

    public BillingViewModel() {
    }

    /**
     * Does nothing when no activity is current, so in that case the skipped query leaves no
     * visible trace.
     */
    private void showPlayStoreDialog() {
        Activity activity = AppSession.getInstance().getCurrentActivity();
        if (activity != null) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.play_store_invalid)
                    .setMessage(R.string.download_or_update_play_store)
                    .setPositiveButton(R.string.ok, (dialog1, which) -> dialog1.dismiss())
                    .show();
        }
    }

    public void querySkuDetails(List<String> productList) {
        if (!BillingPurchaseManager.getInstance().setupSucceed()) {
            showPlayStoreDialog();
            LogUtils.info("BillingViewModel", "can't query sku details because billing client doesn't setup");
            return;
        }
        BillingPurchaseManager.getInstance().fetchSkuDetails(productList, new BillingPurchaseManager.SkuDetailsCallback() {
            @Override
            public void onFailed() {
                // Failure only logs; the LiveData keeps its previous value, so observers receive
                // no signal.
                LogUtils.error("BillingViewModel", "query skuDetails failed");
            }

            @Override
            public void onSucceed(List<ProductDetails> details) {
                // postValue lets this callback deliver from any thread.
                productDetailsLiveData.postValue(details);
            }
        });
    }

    public MutableLiveData<List<ProductDetails>> getProductDetails() {
        return productDetailsLiveData;
    }

    public void launchPurchase(Activity activity, ProductDetails productDetails) {
        // Hands the chosen product to the manager, which runs the flow on the given activity.
        BillingPurchaseManager.getInstance().launchBillingFlow(activity, productDetails);
    }
}
