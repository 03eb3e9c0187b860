/*
 * Shows Google Play products as a two-column grid and starts purchases from them. The base class
 * delivers the charge payload to onChargeData, which drops channels without catalogs and sends the
 * first channel's catalog codes to BillingViewModel.querySkuDetails. The product-details LiveData
 * observed in initData then calls onSkuDetailsLoaded, which pairs each catalog item with its
 * ProductDetails into skuList and hands that list to the adapter. chargeList is the state carried
 * between these two asynchronous steps. A tap launches the billing flow, and a StatusHolder bus
 * event reports an owned product or a completed purchase; a completed purchase reloads everything.
 */
package com.mt.hook.ui.recharge.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.ChargeChannelData;
import com.mt.hook.data.model.ChargeData;
import com.mt.hook.data.model.ChargeListData;
import com.mt.hook.data.model.GoogleSku;
import com.mt.hook.event.StatusHolder;
import com.mt.hook.ui.recharge.adapter.GoogleChargeAdapter;
import com.mt.hook.ui.widget.GridItemDecoration;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.FragmentUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.BillingViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Google Play (Billing) purchase fragment. Resolves SKU details for each
 * catalog code, renders them as products, and handles consume callbacks.
 */
public class GoogleRechargeFragment extends BaseRechargeFragment {

    /**
     * Fragment-scoped; it both delivers product details and launches purchases.
     */
    private BillingViewModel billingViewModel;
    private GoogleChargeAdapter chargeAdapter;
    /**
     * Catalogs of the first channel, set by loadCatalogs and read later by buildSkuList when
     * product details arrive.
     */
    private List<ChargeListData> chargeList;
    private List<GoogleSku> skuList;

    /**
     * Append a GoogleSku for a charge item when the SKU details list contains
     * the matching product id.
     */
    private void addMatchedSku(ChargeListData chargeListData, List<ProductDetails> result) {
        // Linear scan where the first matching product id wins; a catalog code with no matching
        // product adds nothing.
        for (ProductDetails giftSku : result) {
            if (giftSku.getProductId().equals(chargeListData.getCatalogCode())) {
                GoogleSku googleSku = new GoogleSku(giftSku, chargeListData.getAmount(), chargeListData.getAwardAmount(), chargeListData.isFirstRecharge(), chargeListData.getCardCount());
                skuList.add(googleSku);
                break;
            }
        }
    }

    /** Tag the analytics events for this recharge attempt. */
    private void logRechargeEvents(String channel, String productId) {
        // setValue changes the shared RECHARGE_SOURCE and RECHARGE_TYPE constants, so each keeps
        // its value until the next call; two separate events are logged.
        AnalyticsEvent source = AnalyticsEvent.RECHARGE_SOURCE;
        source.setValue(channel);
        AnalyticsManager.getInstance().logEvent(source);
        AnalyticsEvent type = AnalyticsEvent.RECHARGE_TYPE;
        type.setValue(productId);
        AnalyticsManager.getInstance().logEvent(type);
    }

    /**
     * Use the first channel's catalogs to kick off skuDetails resolution.
     */
    private void loadCatalogs(List<ChargeChannelData> chargeChannelDatas) {
        // The list can be empty here after removeEmptyChannels pruned every channel.
        if (chargeChannelDatas.isEmpty()) {
            chargeAdapter.setEmptyView(emptyView);
            hideLoading();
            return;
        }

        // Only the first channel's catalogs are used; any further channels are ignored.
        ChargeChannelData firstChannel = chargeChannelDatas.get(0);
        chargeList = firstChannel.getCatalogs();
        if (chargeList != null && !chargeList.isEmpty()) {
            List<String> catalogCodes = new ArrayList<>();
            for (ChargeListData item : chargeList) {
                catalogCodes.add(item.getCatalogCode());
            }
            // The result arrives asynchronously through the getProductDetails observer registered
            // in initData.
            billingViewModel.querySkuDetails(catalogCodes);
        } else {
            hideLoading();
        }
    }

    /**
     * Build skuList from the catalog items and the resolved product details,
     * then prune items that failed to resolve a product.
     */
    private void buildSkuList(List<ProductDetails> result) {
        // Reset on every result so products from an earlier query do not pile up; a null
        // chargeList yields an empty grid.
        skuList = new ArrayList<>();
        if (chargeList == null) {
            return;
        }

        // Order follows chargeList, e.g. catalogs [c1, c2, c3] with details returned for c3 and c1
        // give skus for c1 then c3.
        for (ChargeListData chargeListData : chargeList) {
            addMatchedSku(chargeListData, result);
        }

        // Entries are collected first and removed afterwards, so the list is not modified while it
        // is being iterated.
        List<GoogleSku> skusToRemove = new ArrayList<>();
        for (GoogleSku googleSku : skuList) {
            if (googleSku.getSkuDetails() == null) {
                skusToRemove.add(googleSku);
            }
        }
        skuList.removeAll(skusToRemove);
    }

    /**
     * Bind the resolved SKU list to the adapter once product details arrive.
     */
    private void onSkuDetailsLoaded(List result) {
        buildSkuList(result);
        chargeAdapter.setNewData(skuList);
        // Posting to mRv runs hideLoading on a later pass of the main thread, after the adapter
        // has received the new data.
        mRv.post(() -> hideLoading());
    }

    /**
     * "DATA" is read by the base initData as the first-recharge flag.
     */
    public static GoogleRechargeFragment newInstance(boolean isFirst) {
        Bundle args = new Bundle();
        GoogleRechargeFragment fragment = new GoogleRechargeFragment();
        args.putBoolean("DATA", isFirst);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onChargeData(ChargeData chargeData) {
        List<ChargeChannelData> chargeChannelData = chargeData.getChargeChannelData();
        if (chargeChannelData == null || chargeChannelData.isEmpty()) {
            chargeAdapter.setEmptyView(emptyView);
        } else {
            removeEmptyChannels(chargeChannelData);
            loadCatalogs(chargeChannelData);
        }
        // Runs even while a product-details query is still pending; onSkuDetailsLoaded hides
        // loading again when it finishes.
        hideLoading();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        chargeAdapter = new GoogleChargeAdapter();
        // The method reference resolves to the override below, so every tap goes through its
        // guards.
        chargeAdapter.setOnItemClickListener(this::onItemClick);
        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        // Registered once; each new product-details list rebuilds skuList and the grid.
        billingViewModel.getProductDetails().observe(this, list -> onSkuDetailsLoaded(list));
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The span count of 2 is repeated in GridItemDecoration along with 10dp spacing, so both
        // must change together.
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRv.setBackgroundColor(getResources().getColor(R.color.transparent));
        mRv.addItemDecoration(new GridItemDecoration(DensityUtils.dpToPx(10), 2));
        chargeAdapter.bindToRecyclerView(mRv);
        // The tips row is only used by the third-party flow.
        mChannelRechargeTips.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // super shows loading and observes charge data again for countryCode.
        super.loadData();
        // The title depends on the stored "first_recharge" preference, not on the fragment's
        // "DATA" argument.
        boolean first = SpUtils.getDefault().getBoolean("first_recharge");
        if (first) {
            mTvRechargeTitle.setText(getResources().getString(R.string.first_recharge_tips));
        } else {
            mTvRechargeTitle.setText(getResources().getString(R.string.none_recharge_tips));
        }
    }

    /**
     * MAIN_ORDERED delivers on the main thread through a queue rather than inside the poster's
     * call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onConsumePurchaseEvent(StatusHolder statusHolder) {
        StatusHolder.Status status = statusHolder.getStatus();
        // OWNED only shows a toast. COMPETED closes child dialogs, shows a toast and reloads the
        // balance and list. Other statuses are ignored.
        if (status == StatusHolder.Status.OWNED) {
            ToastUtils.showToast(getContext(), R.string.had_owned_sku);
        } else if (status == StatusHolder.Status.COMPETED) {
            FragmentUtils.dismissAllDialogFragments(getChildFragmentManager());
            ToastUtils.showToast(getContext(), R.string.recharge_success);
            loadData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A fast click, an empty adapter or a product without details each return before any
        // analytics event or purchase.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (chargeAdapter.getData().isEmpty()) {
            return;
        }

        GoogleSku googleSku = chargeAdapter.getItem(position);
        ProductDetails skuDetails = googleSku.getSkuDetails();
        if (skuDetails == null) {
            return;
        }
        // The first/list event is logged only after the guards, then the purchase is launched,
        // then source and type events are logged with "gplay" and the product id.
        super.onItemClick(adapter, view, position);
        billingViewModel.launchPurchase(getActivity(), skuDetails);
        logRechargeEvents("gplay", skuDetails.getProductId());
    }
}
