/*
 * Shows one day's income breakdown. The parent fragment calls bindIncome with a DailyIncome, and
 * each figure is written to its text view, with call time formatted as a duration. Tapping the
 * earning-detail view opens WalletEarningDetailActivity. Views are bound in initViews, so
 * bindIncome works only once the view exists.
 */
package com.mt.hook.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.DailyIncome;
import com.mt.hook.data.model.HostIncomeDate;
import com.mt.hook.data.model.HostStatIncomeData;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.utils.TimeUtils;
import com.mt.hookh.R;

public class WalletDetailContentFragment extends BaseFragment {
    @BindView(R.id.tv_total_income)
    AppCompatTextView tvTotalIncome;
    @BindView(R.id.tv_call_income)
    AppCompatTextView tvCallIncome;
    @BindView(R.id.tv_gifts_income)
    AppCompatTextView tvGiftsIncome;
    @BindView(R.id.tv_private_income)
    AppCompatTextView tvPrivateIncome;
    @BindView(R.id.tv_chat_income)
    AppCompatTextView tvChatIncome;
    @BindView(R.id.tv_other_income)
    AppCompatTextView tvOtherIncome;
    @BindView(R.id.tv_call_time)
    AppCompatTextView tvCallTime;
    @BindView(R.id.tv_pick_up)
    AppCompatTextView tvPickupRate;

    /**
     * Holds the last data set by bindIncome; it is null until the first call.
     */
    private HostStatIncomeData data;

    public WalletDetailContentFragment() {
    }

    /**
     * Sets an empty arguments Bundle, so getArguments in initData returns a non-null Bundle that
     * has no "DATA" entry.
     */
    public static WalletDetailContentFragment newInstance() {
        Bundle args = new Bundle();
        WalletDetailContentFragment fragment = new WalletDetailContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick
    void click(View view) {
        Intent intent = new Intent(requireActivity(), WalletEarningDetailActivity.class);
        requireActivity().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_detail_content_layout;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();

        HostIncomeDate date = args.getParcelable("DATA");
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);

        tvTotalIncome.setTypeface(HookApplication.gilroyTypeface);


    }

    @Override
    protected void loadData() {

    }

    /**
     * Requires a DailyIncome whose getHostStatIncomeData is non-null. Numbers are shown through
     * String.valueOf with no formatting, so a total of 1250 shows as "1250".
     */
    public void bindIncome(DailyIncome income) {
        data = income.getHostStatIncomeData();


        tvTotalIncome.setText(String.valueOf(data.getTotalIncome()));
        tvCallIncome.setText(String.valueOf(data.getCallIncome()));
        tvGiftsIncome.setText(String.valueOf(data.getGiftIncome()));
        tvChatIncome.setText(String.valueOf(data.getChatIncome()));
        tvOtherIncome.setText(String.valueOf(data.getOtherIncome()));

        // Call time goes through TimeUtils.formatDuration rather than being shown as a raw number.
        tvCallTime.setText(TimeUtils.formatDuration(data.getCallTime()));
        tvPickupRate.setText(String.valueOf(data.getPickupRate()));
    }
}
