package com.mt.hook.ui.wallet.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.HostIncomeDate;
import com.mt.hook.utils.TimeUtils;
import com.mt.hookh.R;

/**
 * The wallet's date strip: a day per entry, a month entry before each first day. The chosen date
 * is the disabled one (it cannot be chosen again); all others stay enabled.
 */
public class WalletDetailTabAdapter extends BaseQuickAdapter<HostIncomeDate, BaseViewHolder> {

    public WalletDetailTabAdapter() {
        super(R.layout.item_wallet_detail_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HostIncomeDate item) {
        AppCompatTextView tvDay = helper.getView(R.id.tv_day);
        AppCompatTextView tvWeek = helper.getView(R.id.tv_week);
        long time = item.getDate().getTime();
        if (item.isMonth()) {
            tvDay.setText(TimeUtils.formatDate(time, "MMM"));
            tvWeek.setText(R.string.month_statistics);
        } else {
            tvDay.setText(TimeUtils.formatDate(time, "dd"));
            tvWeek.setText(TimeUtils.formatDate(time, "EEE"));
        }
        // Selected and enabled are always opposite, so the chosen date shows as selected and
        // ignores taps.
        helper.itemView.setSelected(!item.isEnable());
        helper.itemView.setEnabled(item.isEnable());
    }

    /**
     * After this, only the entry at position is disabled. A position outside the list leaves every
     * entry enabled.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setEnable(i != position);
        }
        notifyDataSetChanged();
    }

    /**
     * The chosen date's position; the latest date when none is chosen.
     */
    public int getDisabledPosition() {
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isEnable()) {
                return i;
            }
        }
        // Returns -1 when the list is empty.
        return mData.size() - 1;
    }
}
