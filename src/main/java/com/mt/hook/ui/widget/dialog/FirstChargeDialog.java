/*
 * Shows a dialog with a list and a countdown. initData builds the list adapter and a
 * FirstChargeTimeRepo. initView binds the views, attaches the adapter to the RecyclerView and
 * starts the countdown from the repo's first time, and onDestroyView stops it. initData must run
 * before initView, because initView uses both objects that initData creates.
 */
package com.mt.hook.ui.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.repository.FirstChargeTimeRepo;
import com.mt.hook.ui.recharge.adapter.DialogFirstChargeAdapter;
import com.mt.hook.ui.widget.CountdownView;
import com.mt.hookh.R;

/**
 * 首冲Dialog
 */
public class FirstChargeDialog extends BaseDialog {

    @BindView(R.id.countdown_view)
    CountdownView mCountdownView;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private DialogFirstChargeAdapter adapter;
    private FirstChargeTimeRepo timeRepo;

    @Override
    protected int getLayoutId() {
        return R.layout.first_charge_dialog_layout;
    }

    @Override
    protected void initData() {
        adapter = new DialogFirstChargeAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        timeRepo = new FirstChargeTimeRepo();
    }

    @Override
    protected void initView(View view) {
        // The binding must run before mRv is used below; unbinder keeps it so the views can be
        // cleared later.
        unbinder = ButterKnife.bind(this, view);
        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager stacks
        // them vertically by default.
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(mRv);
        mCountdownView.startCountdown(timeRepo.getFirstTime());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown started in initView, so it no longer ticks once the dialog's view is
        // gone.
        mCountdownView.stopCountdown();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
