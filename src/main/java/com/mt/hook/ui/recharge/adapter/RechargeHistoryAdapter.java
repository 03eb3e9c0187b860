/*
 * Lists history records in one of two layouts, chosen by the flag passed to the constructor.
 * convert sends each record either to the recharge binder or to the reward binder. The recharge
 * binder shows the amount, the price with its unit, the time and a coloured status taken from the
 * record's state. The reward binder shows the amount, the creation time and the record's content
 * text.
 */
package com.mt.hook.ui.recharge.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.ChargeRecord;
import com.mt.hook.utils.TimeUtils;
import com.mt.hookh.R;

public class RechargeHistoryAdapter extends BaseQuickAdapter<ChargeRecord, BaseViewHolder> {

    AppCompatTextView tvCoins;
    AppCompatTextView tvPrice;
    AppCompatTextView tvTime;
    AppCompatTextView tvState;

    /**
     * Fixed at construction, so each adapter instance shows only one kind of record, matching the
     * layout picked in the constructor.
     */
    private boolean isReward;

    public RechargeHistoryAdapter(boolean isReward) {

        // The layout is chosen once here, so the views looked up in each binder must exist in that
        // layout; the reward layout is never asked for tv_price.
        super(isReward ? R.layout.recharge_history_reward_item_layout : R.layout.recharge_history_item_layout);

        this.isReward = isReward;
    }

    private void bindRecord(BaseViewHolder helper, ChargeRecord item) {

        tvCoins = helper.getView(R.id.tv_coins);
        tvTime = helper.getView(R.id.tv_time);
        tvState = helper.getView(R.id.tv_state);
        tvPrice = helper.getView(R.id.tv_price);

        tvCoins.setTypeface(HookApplication.gilroyTypeface);
        tvPrice.setTypeface(HookApplication.gilroyTypeface);
        tvCoins.setTypeface(HookApplication.gilroyTypeface);

        tvCoins.setText(item.getAmount() + "");
        tvPrice.setText(item.getPriceUnit() + " " + item.getPriceDecimal());
        // Formats the record's time to minute precision with the given pattern.
        tvTime.setText(TimeUtils.formatDate(item.getTime(), "yyyy-MM-dd HH:mm"));

        String state = item.getState();
        // Only the exact strings "Waiting", "Success" and "Failed" set the status. Any other value
        // leaves the text and colour unchanged from the recycled row, and a null state throws when
        // the switch runs.
        switch (state) {

            case "Waiting":

                tvState.setText(mContext.getResources().getString(R.string.charge_wait));
                tvState.setTextColor(mContext.getResources().getColor(R.color.yellow));
                break;

            case "Success":

                tvState.setText(mContext.getResources().getString(R.string.charge_success));
                // Success uses a green colour written as a hex literal here, while the other two
                // states take their colours from resources.
                tvState.setTextColor(Color.parseColor("#14cb4a"));
                break;

            case "Failed":

                tvState.setText(mContext.getResources().getString(R.string.failed));
                tvState.setTextColor(mContext.getResources().getColor(R.color.fontDesc));
                break;
        }
    }

    private void bindRewardRecord(BaseViewHolder helper, ChargeRecord item) {

        tvCoins = helper.getView(R.id.tv_coins);
        tvTime = helper.getView(R.id.tv_time);
        tvState = helper.getView(R.id.tv_state);

        tvCoins.setText(item.getAmount() + "");
        // Reward records take their date from getCreateTime, while recharge records use getTime.
        tvTime.setText(TimeUtils.formatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm"));

        // The status view shows the record's content text unchanged, with no state mapping or
        // colour change.
        tvState.setText(item.getContent());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChargeRecord item) {

        if (!isReward) {

            bindRecord(helper, item);
        } else {

            bindRewardRecord(helper, item);
        }
    }
}
