/*
 * Runs the membership purchase screen: it loads membership data into a profile header and a price
 * list, confirms a price choice, submits the purchase, and reacts to the outcome. initViewModel
 * builds the view model, banner items and adapters; bindViews binds views and attaches those
 * adapters; loadData requests the data that handleVipInfo renders. A price tap passes through a
 * confirm dialog to requestPurchase, and handlePurchaseResult either refetches data for
 * onVipOpenSuccess or sends the user to charging when the balance is short. mineData and
 * expireTime carry state between these steps.
 */
package com.mt.hook.ui.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.data.model.MineVipData;
import com.mt.hook.data.model.VipData;
import com.mt.hook.data.model.VipListData;
import com.mt.hook.data.model.VipPriceData;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.loader.ImageLoader.ImageLoaderBuilder;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.vip.adapter.VipAdapter;
import com.mt.hook.ui.vip.adapter.VipBanner;
import com.mt.hook.ui.vip.adapter.VipBannerAdapter;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.ChargeViewModel;
import com.mt.hookh.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    TopBarView mTopBarView;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_state)
    AppCompatTextView tvState;
    @BindView(R.id.tv_vip)
    AppCompatTextView tvVip;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv)
    RecyclerView rv;

    private VipBannerAdapter bannerAdapter;
    private List<VipBanner> bannerItems;
    private ChargeViewModel viewModel;
    /**
     * Stays 0 until a successful purchase sets it, so openPermanentVipPage does nothing before
     * then.
     */
    private long expireTime;

    private VipAdapter vipAdapter;

    /**
     * Null until the first membership response is bound; purchaseVip reads it, so a purchase needs
     * that data loaded first.
     */
    private MineVipData mineData;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    /**
     * Each selected entry overwrites expireTime, so the last selected one wins. With no selected
     * entry, the previous value remains.
     */
    private void updateExpireTime(VipData vipData) {
        List<VipListData> dataList = vipData.getList();

        for (int i = 0; i < dataList.size(); i++) {
            VipListData data = dataList.get(i);
            if (data.isSelected()) {
                expireTime = data.getExpireTime();
            }
        }
    }

    private void handleVipInfo(ApiResponse<VipData> response) {
        if (response.isOk()) {
            VipData vipData = response.getData();
            bindUserInfo(vipData);
            // The list must hold at least one entry, and only the first entry's prices are listed.
            List<VipPriceData> priceList = vipData.getList().get(0).getPriceMultiple();
            vipAdapter.setNewData(priceList);
        }
        // Runs on both success and failure, with the ok flag passed along to showMessage.
        showMessage(response.getMessageEn(), response.isOk());
    }

    private void purchaseVip(VipPriceData priceData, View v) {
        // mineData reflects the last loaded data, so a current member logs an upgrade event and
        // anyone else logs an open event.
        AnalyticsManager.getInstance().logEvent(mineData.isVip() ? AnalyticsEvent.VIP_UPGRADE : AnalyticsEvent.VIP_OPEN);
        requestPurchase(priceData);
    }

    /**
     * Receives the refetched membership data after a purchase succeeds. It rebinds the header,
     * records the selected entry's expiry, and marks the user as VIP in UserManager.
     */
    private void onVipOpenSuccess(ApiResponse<VipData> response) {
        if (response.isOk()) {
            AnalyticsManager.getInstance().logEvent(AnalyticsEvent.VIP_SUCCESS);
            VipData vipData = response.getData();
            bindUserInfo(vipData);
            updateExpireTime(vipData);
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setCancelable(false);
            dialog.setTitle(getResources().getString(R.string.congratulation));
            dialog.setContent(getResources().getString(R.string.open_vip_success));
            dialog.setShowCancel(false);
            // The dialog cannot be cancelled and has no cancel button, so confirming is its only
            // exit and always reaches openPermanentVipPage.
            dialog.setConfirmListener(this::openPermanentVipPage);
            dialog.setConfirmText(getResources().getString(R.string.i_know));
            dialog.show(getSupportFragmentManager(), "confirm_dialog");
            UserManager.getInstance().updateVip(true);
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    private void handlePurchaseResult(ApiResponse response) {
        if (response.isOk()) {
            // Notifies EventBus subscribers before refetching; the refetch then drives
            // onVipOpenSuccess.
            EventBusUtils.postMessage("open_vip");
            viewModel.getVipData().observe(this, result -> onVipOpenSuccess(result));
        } else if (response.getStatus() == ErrorCode.F_BALANCE) {
            // Hidden here because no refetch follows that would hide the indicator in
            // bindUserInfo.
            hideLoading();
            setConfigText("VIP");
            setConfigLong(0L);
            startCharge();
            ToastUtils.showToast(this, getResources().getString(R.string.balance_insufficient));
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    private void openPermanentVipPage(View view) {
        final long TIME_OF_2048_YEAR = 2461420800000L; // 2048年
        // Only an expiry beyond the constant opens the permanent page and closes this one;
        // otherwise this screen stays as it is.
        if (expireTime > TIME_OF_2048_YEAR) {
            PermanentVipActivity.start(this);
            finish();
        }
    }

    /**
     * Registered as a child-click listener, so it fires for clicks on item child views, and
     * position indexes the adapter's current price list.
     */
    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        VipPriceData data = vipAdapter.getData().get(position);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setContent(getResources().getString(R.string.sure_open_vip));
        // The chosen price is captured when the dialog is built, so the purchase uses that item.
        dialog.setConfirmListener(v -> purchaseVip(data, v));
        dialog.show(getSupportFragmentManager(), "confirm_dialog");
    }

    private void requestPurchase(VipPriceData priceData) {
        // Hidden later by bindUserInfo after a refetch, or directly in the short-balance branch.
        showLoading();
        viewModel.openVip(priceData).observe(this, response -> handlePurchaseResult(response));
    }

    /**
     * Needs bannerAdapter from initViewModel and the bound banner view, so it runs at the end of
     * bindViews. Sizes are given in dp and converted to pixels, for example a 24 dp bottom margin
     * and a selected indicator 9 dp wide against 4 dp for the others.
     */
    private void initBanner() {
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = DensityUtils.dpToPx(24);
        banner
                .addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter, true)
                .isAutoLoop(true)
                .setIndicator(new RectangleIndicator(this))
                .setIndicatorRadius(DensityUtils.dpToPx(2))
                .setIndicatorNormalWidth(DensityUtils.dpToPx(4))
                .setIndicatorSelectedWidth(DensityUtils.dpToPx(9))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColor(Color.parseColor("#30ffffff"))
                .setIndicatorMargins(margins)
                .start();
    }

    private void bindUserInfo(VipData vipData) {
        mineData = vipData.getMine();
        ImageLoaderBuilder loaderBuilder = new ImageLoaderBuilder(this);
        loaderBuilder.withErrorRes(R.mipmap.avatar_placeholder);
        loaderBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        loaderBuilder.withCircleCrop(true);
        ImageLoader loader = loaderBuilder.build();
        loader.loadUrl(mineData.getHead(), ivAvatar);
        tvName.setText(mineData.getName());
        // Non-members leave tvState unchanged. For members, each selected entry writes its expiry
        // as yyyy-MM-dd.
        if (mineData.isVip()) {
            for (VipListData listData : vipData.getList()) {
                if (listData.isSelected()) {
                    tvState.setText(getResources().getString(R.string.vip_date_due) + " " +
                                TimeUtils.formatDate(listData.getExpireTime(), "yyyy-MM-dd"));
                }
            }
        }
        // Closes the indicator opened by loadData or by the purchase path once the header is
        // filled.
        hideLoading();
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(ChargeViewModel.class);

        // The banner items and both adapters are created here, before bindViews attaches them to
        // views.
        bannerItems = new ArrayList<>();
        bannerItems.add(new VipBanner(R.mipmap.vip_banner1, getResources().getString(R.string.exclusive_identity_display), ""));
        bannerItems.add(new VipBanner(R.mipmap.vip_banner2, getResources().getString(R.string.get_unlimited_messages_for_free), ""));
        bannerItems.add(new VipBanner(R.mipmap.vip_banner3, getResources().getString(R.string.preferred_to_seen_by_others), ""));
        bannerItems.add(new VipBanner(R.mipmap.vip_banner5, getResources().getString(R.string.free_view_host_private), ""));

        bannerAdapter = new VipBannerAdapter(bannerItems, this);

        vipAdapter = new VipAdapter();
        vipAdapter.setOnItemChildClickListener(this::onPriceItemClick);
    }

    @Override
    protected void bindViews() {
        unbinder = ButterKnife.bind(this);
        mTopBarView.setBac(Color.parseColor("#f5f5f5"));
        tvName.setTypeface(HookApplication.gilroyTypeface);
        tvVip.setTypeface(HookApplication.gilroyTypeface);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // vipAdapter must already exist from initViewModel.
        vipAdapter.bindToRecyclerView(rv);
        initBanner();
    }

    @Override
    protected void loadData() {
        showLoading();
        // Each call adds a new observer to whatever LiveData getVipData returns. The purchase path
        // adds another one.
        viewModel.getVipData().observe(this, response -> handleVipInfo(response));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_layout;
    }


}
