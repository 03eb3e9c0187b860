/*
 * Offers third-party checkout: the user picks a country, sees that country's charge channels as a
 * list and taps one to open RechargeDialog. loadData first fetches the channel list;
 * onChannelsLoaded fills the country selector, takes the first country into countryCode and calls
 * observeCharge, whose result reaches onChargeData through the base class. Picking another country
 * in the SelectDialog repeats the charge fetch for that code. A ChargeSuccessEvent on the bus
 * closes open child dialogs and runs the whole chain again.
 */
package com.mt.hook.ui.recharge.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.ChargeChannel;
import com.mt.hook.data.model.ChargeChannelData;
import com.mt.hook.data.model.ChargeData;
import com.mt.hook.event.ChargeSuccessEvent;
import com.mt.hook.ui.recharge.adapter.ChargeMethodAdapter;
import com.mt.hook.ui.widget.RechargeDialog;
import com.mt.hook.ui.widget.dialog.SelectDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.FragmentUtils;
import com.mt.hookh.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Third-party checkout recharge fragment — channel selector + per-country
 * charge catalog. Extends {@link BaseRechargeFragment}.
 */
public class ThirdRechargeFragment extends BaseRechargeFragment {
    /**
     * Set in onChargeData before the list gets any items, so showRechargeDialog can read its
     * account on any tap.
     */
    private ChargeData currentChargeData;
    /**
     * Created once in initData; its items are replaced on every channel response.
     */
    private SelectDialog<ChargeChannel> channelDialog;
    private ChargeMethodAdapter methodAdapter;

    /**
     * Register available channels into the selector dialog and preselect
     * the first country.
     */
    private void onChannelsLoaded(ApiResponse response) {
        // On failure the selector and list stay as they were, and no charge fetch starts.
        if (!response.isOk()) {
            return;
        }

        List<ChargeChannel> items = (List<ChargeChannel>) response.getData();
        // Items are set before the empty check, so an empty response also clears the dialog.
        channelDialog.setItems(items);
        if (items == null || items.isEmpty()) {
            return;
        }

        // The first entry is preselected, e.g. items [X, Y] show X's country name and fetch
        // charges for X's code.
        ChargeChannel chargeChannel = items.get(0);
        if (chargeChannel == null) {
            return;
        }

        // The selector is only made visible once at least one country exists.
        mTvChannelSelect.setVisibility(View.VISIBLE);
        mTvChannelSelect.setText(chargeChannel.getCountryName());
        countryCode = chargeChannel.getCountryCode();
        observeCharge();
    }

    /** Fragment factory carrying the first-recharge flag. */
    public static ThirdRechargeFragment newInstance(boolean isFirst) {
        Bundle args = new Bundle();
        ThirdRechargeFragment fragment = new ThirdRechargeFragment();
        args.putBoolean("DATA", isFirst);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Country selection callback: reflect the new country code and re-fetch.
     */
    private void onChannelPicked(ChargeChannel chargeChannel) {
        mTvChannelSelect.setText(chargeChannel.getCountryName());
        countryCode = chargeChannel.getCountryCode();
        // Loading is shown here because onChargeData hides it when the new country's data arrives.
        showLoading();
        observeCharge();
    }

    /**
     * Open the recharge dialog for the selected channel item.
     */
    private void showRechargeDialog(ChargeChannelData channelItem) {
        // Shown on the child fragment manager, which lets chargeSuccess close it through
        // dismissAllDialogFragments.
        RechargeDialog.newInstance(channelItem, currentChargeData.getAccount(), false)
                .show(getChildFragmentManager(), "recharge_dialog");
    }

    @Override
    protected void onChargeData(ChargeData chargeData) {
        currentChargeData = chargeData;
        List<ChargeChannelData> chargeChannelData = currentChargeData.getChargeChannelData();
        if (chargeChannelData == null || chargeChannelData.isEmpty()) {
            // No channels gives the empty view with null data; otherwise the list shows only
            // channels that have catalogs.
            methodAdapter.setEmptyView(emptyView);
            methodAdapter.setNewData(null);
        } else {
            removeEmptyChannels(chargeChannelData);
            methodAdapter.setNewData(chargeChannelData);
        }
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chargeSuccess(ChargeSuccessEvent chargeSuccessEvent) {
        // Closes both the recharge dialog and the country selector if open.
        FragmentUtils.dismissAllDialogFragments(getChildFragmentManager());
        // loadData fetches the channels again, so the selection returns to the first country.
        loadData();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        methodAdapter = new ChargeMethodAdapter();
        methodAdapter.setOnItemClickListener(this::onItemClick);

        channelDialog = new SelectDialog<>();
        channelDialog.setSelectListener(chargeChannel -> this.onChannelPicked(chargeChannel));
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setBackground(getResources().getDrawable(R.drawable.white_radius_16_bg));
        // 24dp horizontal and 8dp vertical padding inside the rounded white background.
        mRv.setPadding(DensityUtils.dpToPx(24), DensityUtils.dpToPx(8),
                DensityUtils.dpToPx(24), DensityUtils.dpToPx(8));
        methodAdapter.bindToRecyclerView(mRv);
        // Only this flow shows the tips row; the Google flow hides it.
        mChannelRechargeTips.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {
        // Does not call super, so no loading indicator is shown here and the charge fetch waits
        // for the channel response.
        viewModel.getChargeChannels().observe(this, response -> this.onChannelsLoaded(response));
    }

    @Override
    public void onClick() {
        // super is the base's empty hook; the selector opens on the child fragment manager.
        super.onClick();
        channelDialog.show(getChildFragmentManager(), "select_dialog");
    }

    @Override
    protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // super logs the analytics event before the fast-click guard, so that event is sent even
        // for taps the guard then drops.
        super.onItemClick(adapter, view, position);
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        ChargeChannelData channelItem = methodAdapter.getItem(position);
        showRechargeDialog(channelItem);
    }
}
