/*
 * Income detail page: a horizontal strip of date tabs sits above a child container that holds a
 * WalletDetailContentFragment. initData creates the view model and builds the date list, which
 * runs from three months back to now. initViews binds the strip, scrolls to the tab the adapter
 * reports as disabled and adds the content fragment. loadData requests daily income for that tab's
 * date, and handleIncome passes the result to the content fragment, so the child must be added
 * before a response arrives.
 */
package com.mt.hook.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.model.DailyIncome;
import com.mt.hook.data.model.HostIncomeDate;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.wallet.adapter.WalletDetailTabAdapter;
import com.mt.hook.ui.widget.CenterLayoutManager;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.HostViewModel;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class WalletDetailFragment extends BaseFragment {

    @BindView(R.id.tab)
    RecyclerView tab;
    @BindView(R.id.container)
    FrameLayout container;

    private WalletDetailContentFragment contentFragment;

    private WalletDetailTabAdapter tabAdapter;
    private CenterLayoutManager layoutManager;

    /**
     * Filled once by buildDates and then handed to the tab adapter as its data.
     */
    private List<HostIncomeDate> dates = new ArrayList<>();

    private HostViewModel viewModel;

    public WalletDetailFragment() {
    }

    public static WalletDetailFragment newInstance() {
        Bundle args = new Bundle();
        WalletDetailFragment fragment = new WalletDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Centres the tapped tab, marks it selected, then reloads income.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        layoutManager.smoothScrollToPosition(tab, new RecyclerView.State(), position);
        tabAdapter.selectPosition(position);

        loadData();
    }

    private void addContentFragment() {
        contentFragment = WalletDetailContentFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so repeated calls leave a single
        // content fragment.
        transaction.replace(R.id.container, contentFragment);
        transaction.commit();
    }

    // One entry per day from three months ago up to now; the first day of each
    // month gets an extra entry, and the entry for the current moment is disabled.
    private void buildDates() {
        // The walk starts at now minus three months, at the same time of day. Adding whole days
        // keeps that time of day, so the walk lands on today's exact instant and that last entry
        // is the disabled one.
        Date today = new Date();

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTime(today);
        calendar.add(Calendar.MONTH, -3);

        Date time = calendar.getTime();


        while (time.getTime() <= today.getTime()) {
            calendar.setTime(time);

            // A month's first day gets an extra entry built with (time, true, true) before its
            // normal entry, so a walk that passes the 1st yields two entries for that day.
            if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
                dates.add(new HostIncomeDate(time, true, true));
            }

            HostIncomeDate date = new HostIncomeDate(time, false, true);

            if(time.getTime() == today.getTime()){
                date.setEnable(false);
            }

            dates.add(date);

            // Calendar.DATE adds calendar days, so month ends roll over: the 31st steps to the 1st
            // of the next month.
            calendar.add(Calendar.DATE, 1);
            time = calendar.getTime();


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_detail_layout;
    }

    /**
     * Both paths hide the loading indicator. On failure it toasts the server's English message; on
     * success it casts the payload to DailyIncome.
     */
    private void handleIncome(ApiResponse response) {
        if (!response.isOk()) {
            hideLoading();
            ToastUtils.showToast(getContext(), response.getMessageEn());
        } else {
            hideLoading();
            DailyIncome income = (DailyIncome) response.getData();

            contentFragment.bindIncome(income);

        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(HostViewModel.class);

        tabAdapter = new WalletDetailTabAdapter();

        buildDates();
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);

        layoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false);

        tab.setLayoutManager(layoutManager);
        tabAdapter.bindToRecyclerView(tab);
        tabAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));

        tabAdapter.setNewData(dates);

        // The strip starts scrolled to the disabled entry, which buildDates places last.
        tab.scrollToPosition(tabAdapter.getDisabledPosition());

        addContentFragment();
    }

    @Override
    protected void loadData() {
        // Each call registers a new observer on the returned LiveData, tied to this fragment's
        // lifecycle.
        showLoading();

        viewModel.getDailyIncome(tabAdapter.getItem(tabAdapter.getDisabledPosition()))
                .observe(this, response -> handleIncome(response));
    }


}
