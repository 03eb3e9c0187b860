/*
 * Loads the recharge payload through ChargeViewModel for the current countryCode, hands it to the
 * subclass's onChargeData, and pushes the account's jewel balance to whichever recharge host is
 * showing. The view model created in initData is what observeCharge reads, so initData has to run
 * before loadData. The last successful payload is kept so onDestroy can write its jewel count into
 * UserManager. Item taps log a first-recharge or list analytics event depending on the "DATA"
 * argument.
 */
package com.mt.hook.ui.recharge.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.Config;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.ChargeChannelData;
import com.mt.hook.data.model.ChargeData;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.dialog.RechargeChannelDialog;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.vm.ChargeViewModel;
import com.mt.hookh.R;

import java.util.Iterator;
import java.util.List;

/**
 * Base fragment hosting the recharge channel list / grid.
 * Subclasses implement {@link #onChargeData(ChargeData)} to render channels.
 */
public abstract class BaseRechargeFragment extends BaseFragment {

    /**
     * These four fields are filled by BaseRechargeFragment_ViewBinding, which also routes taps on
     * mTvChannelSelect to onClick.
     */
    @BindView(R.id.tv_recharge_title)
    AppCompatTextView mTvRechargeTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.channel_recharge_tips)
    LinearLayoutCompat mChannelRechargeTips;
    @BindView(R.id.tv_channel_select)
    AppCompatTextView mTvChannelSelect;

    /** Cached charge payload, used on destroy to flush the latest jewel amount. */
    private ChargeData chargeData;
    /**
     * Created in initViews; subclasses set it on their adapter when there are no channels to show.
     */
    protected EmptyView emptyView;
    /**
     * Read from the "DATA" argument; it only picks which analytics event onItemClick logs.
     */
    private boolean firstRecharge;
    protected ChargeViewModel viewModel;

    /**
     * Passed to getChargeData on every observeCharge call; a subclass that changes it must call
     * observeCharge again to fetch for the new country.
     */
    protected String countryCode = "";

    /**
     * Push the jewel amount to whichever recharge host is showing.
     */
    private void updateJewelDisplay(String jewel) {
        Fragment parentFragment = getParentFragment();
        FragmentActivity activity = getActivity();

        // The activity is checked first; if the activity is not a RechargeActivity and the parent
        // is not a RechargeChannelDialog, the balance is shown nowhere.
        boolean hostedByActivity = activity instanceof RechargeActivity;
        if (hostedByActivity) {
            ((RechargeActivity) activity).setValidCoin(jewel);
        } else if (parentFragment instanceof RechargeChannelDialog) {
            ((RechargeChannelDialog) parentFragment).setCoinText(jewel);
        }
    }

    /**
     * Handle the charge API response: render data or surface the error.
     */
    private void handleChargeResult(ApiResponse response) {
        if (response.isOk()) {
            // Cached before the subclass renders so onDestroy can flush the balance even if
            // rendering fails; the jewel is turned into text by appending to "", e.g. 120 becomes
            // "120".
            chargeData = (ChargeData) response.getData();
            onChargeData(chargeData);
            String jewel = chargeData.getAccount().getJewel() + "";
            this.updateJewelDisplay(jewel);
        } else {
            // On failure the previously cached chargeData is kept, so onDestroy still flushes the
            // last good balance.
            showMessage(response.getMessageEn(), false);
        }
    }

    protected abstract void onChargeData(ChargeData chargeData);

    /**
     * Remove channels that have no catalogs.
     */
    protected void removeEmptyChannels(List<ChargeChannelData> chargeChannelDatas) {
        // Removing through the iterator avoids ConcurrentModificationException; the caller's list
        // shrinks in place, e.g. channels [A with 2 catalogs, B with 0] become [A], so the list
        // must be mutable and each catalog list non-null.
        Iterator<ChargeChannelData> iterator = chargeChannelDatas.iterator();
        while (iterator.hasNext()) {
            ChargeChannelData chargeChannelData = iterator.next();
            if (chargeChannelData.getCatalogs().isEmpty()) {
                iterator.remove();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the flag stays false.
            firstRecharge = arguments.getBoolean("DATA");
        }
        // Scoped to this fragment, so subclasses share this same ChargeViewModel instance.
        viewModel = ViewModelProviders.of(this).get(ChargeViewModel.class);
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        emptyView = new EmptyView(getContext());
    }

    @Override
    protected void loadData() {
        // Loading is shown before the request; subclasses hide it in onChargeData.
        showLoading();
        observeCharge();
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        // Skipped if no successful payload ever arrived.
        if (chargeData != null) {
            UserManager.getInstance().updateJewel(chargeData.getAccount().getJewel());
        }
        super.onDestroy();
    }

    protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (firstRecharge) {
            // Config.primaryAudioPlayer is shared static state: it is set here and then read back
            // for logging.
            Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_FIRST;
        } else {
            Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_LIST;
        }
        AnalyticsManager.getInstance().logEvent(Config.primaryAudioPlayer);
    }

    protected void observeCharge() {
        // Each call adds a new lifecycle-bound observer for the LiveData returned for the current
        // countryCode; its results go to handleChargeResult.
        viewModel.getChargeData(countryCode).observe(this, result -> this.handleChargeResult(result));
    }

    /**
     * Empty hook wired to tv_channel_select by the view binding; ThirdRechargeFragment overrides
     * it to open the country selector.
     */
    @OnClick(R.id.tv_channel_select) public void onClick() {}
}
