/*
 * Shows the user's call card count and the recharge tiers that award more cards. BaseActivity's
 * onCreate runs the steps in order: initViewModel makes the view model and adapter, bindViews
 * finds the views and attaches the adapter, and loadData shows loading and observes fetchCallCard.
 * On success the count and tiers fill the views. On failure the English server message is shown,
 * which also hides the loading dialog.
 */
package com.mt.hook.ui.cards.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.CallCard;
import com.mt.hook.data.model.CallCardEx;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.vm.CallViewModel;
import com.mt.hookh.R;

/**
 * The guest's call cards (free call minutes) and the recharges that award more.
 */
public class CallCardsActivity extends BaseActivity {

    private AppCompatTextView tvCardsCount;
    private CallViewModel viewModel;
    private CardChargeAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CallCardsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_cards_layout;
    }

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(CallViewModel.class);
        // Created before bindViews runs, because bindViews attaches it to the list.
        adapter = new CardChargeAdapter();
    }

    @Override
    protected void bindViews() {
        tvCardsCount = findViewById(R.id.tv_cards_count);
        RecyclerView rvCharge = findViewById(R.id.rv_charge);
        rvCharge.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rvCharge);
        findViewById(R.id.tv_recharge).setOnClickListener(v -> RechargeActivity.start(this));
    }

    @Override
    protected void loadData() {
        showLoading();
        // Loading is hidden in both branches of onCallCard: directly on success, and through
        // showMessage on failure.
        viewModel.fetchCallCard().observe(this, this::onCallCard);
    }

    private void onCallCard(ApiResponse<CallCard> response) {
        if (response.isOk()) {
            CallCard card = response.getData();
            // Converted to text so that a numeric count is not taken as a string resource id.
            tvCardsCount.setText(String.valueOf(card.getCardCount()));
            // setNewData replaces the whole tier list with the one from the response.
            adapter.setNewData(card.getCallCardChargeExplains());
            hideLoading();
        } else {
            // On failure the count and the list keep whatever they showed before.
            showMessage(response.getMessageEn(), false);
        }
    }

    private static class CardChargeAdapter extends BaseQuickAdapter<CallCardEx, BaseViewHolder> {

        CardChargeAdapter() {
            super(R.layout.item_call_card_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CallCardEx item) {
            // The tier's amount is filled into the call_card_recharge format string.
            helper.setText(R.id.tv_amount, mContext.getString(R.string.call_card_recharge, item.getAmount()));
            // An award of 3 cards is shown as "+3".
            helper.setText(R.id.tv_cards, "+" + item.getAwardCard());
            helper.setText(R.id.tv_times, mContext.getString(R.string.call_card_times, item.getTimes()));
        }
    }
}
