/*
 * Binds recharge products from ChargeListData into the same item layout that the Google adapter
 * uses. It shows the coin amount and a price string whose currency unit is drawn smaller than the
 * number. A rotated bonus badge shows when there is an award, and a calling-card label shows when
 * the count is not zero. The first position is marked as selected. The view fields are overwritten
 * on every convert call and always hold the row that was bound last.
 */
package com.mt.hook.ui.recharge.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.ChargeListData;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hookh.R;

public class RechargeAdapter extends BaseQuickAdapter<ChargeListData, BaseViewHolder> {

    /**
     * These hold the views of the row bound most recently and are replaced on each convert call.
     */
    View rootView;
    AppCompatTextView tvCoins;
    AppCompatTextView tvPrice;
    AppCompatImageView ivSelected;
    LinearLayout llGive;
    AppCompatTextView tvGiveCoin;
    AppCompatTextView tvGiving;
    AppCompatTextView tvCallCard;

    public RechargeAdapter() {

        super(R.layout.recharge_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChargeListData item) {

        rootView = helper.getView(R.id.root);
        tvCoins = helper.getView(R.id.tv_coins);
        tvPrice = helper.getView(R.id.tv_price);
        ivSelected = helper.getView(R.id.iv_sel);
        llGive = helper.getView(R.id.ll_give);
        tvGiveCoin = helper.getView(R.id.tv_give_coin);
        tvGiving = helper.getView(R.id.tv_giving);
        AppCompatImageView iv = helper.getView(R.id.iv);
        tvCallCard = helper.getView(R.id.tv_call_card);

        tvCoins.setTypeface(HookApplication.gilroyTypeface);
        tvPrice.setTypeface(HookApplication.gilroyTypeface);
        tvGiveCoin.setTypeface(HookApplication.gilroyTypeface);
        tvGiving.setTypeface(HookApplication.gilroyTypeface);
        tvCallCard.setTypeface(HookApplication.gilroyTypeface);

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.diamond);
        // Bounds are required for setCompoundDrawables to show the drawable, so the diamond is
        // fixed at 8dp by 8dp.
        drawable.setBounds(0, 0, DensityUtils.dpToPx(8), DensityUtils.dpToPx(8));
        tvGiveCoin.setCompoundDrawables(drawable, null, null, null);

        ivSelected.setVisibility(View.GONE);

        tvCoins.setText(item.getAmount() + "");
        // The unit and the price are joined with one space; for example, a unit "USD" and a price
        // of 9.99 give "USD 9.99".
        String priceStr = item.getPriceUnit() + " " + item.getPrice();
        SpannableStringBuilder style = new SpannableStringBuilder(priceStr);
        // The span covers only the unit prefix: in "USD 9.99" it covers indexes 0 to 3, so "USD"
        // is drawn at 12dp and " 9.99" keeps the view's size. Both strings are built with string
        // concatenation, so a null unit becomes "null" in both and the end index stays in range.
        style.setSpan(new AbsoluteSizeSpan(12, true) //这里的true表示以dip为单位，false表示px
                , 0, (item.getPriceUnit() + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrice.setText(style);

        // Only a positive award shows the badge; zero or a negative value hides it entirely.
        if (item.getAwardAmount() > 0) {


            llGive.setVisibility(View.VISIBLE);
            tvGiveCoin.setText(item.getAwardAmount() + "");
        } else {


            llGive.setVisibility(View.GONE);
        }

        int cardCount = item.getCardCount();

        // A count of 0 makes the label INVISIBLE rather than GONE, which keeps the row layout from
        // shifting.
        tvCallCard.setVisibility(cardCount == 0 ? View.INVISIBLE : View.VISIBLE);
        // For example, with 2 cards the text is the resource string followed by " *2".
        tvCallCard.setText(String.format(mContext.getResources().getString(R.string.charge_calling_cards) + " *" + "%d", cardCount));


        // The tilt is mirrored, +32 degrees in RTL and -32 degrees in LTR, to match the layout
        // direction.
        llGive.setRotation(NotificationUtils.isRtl() ? 32 : -32);
        // Only position 0 is drawn as selected and shows the check mark; every later row has both
        // cleared.
        rootView.setSelected(helper.getAdapterPosition() == 0);
        ivSelected.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
    }
}
