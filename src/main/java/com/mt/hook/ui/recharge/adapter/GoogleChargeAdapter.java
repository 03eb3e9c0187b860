/*
 * Binds Google Play products (GoogleSku wrapping ProductDetails) into the recharge item layout. It
 * shows the product description as the coin text and the formatted one-time price. A tilted bonus
 * badge appears when there is an award, and a calling-card count appears when it is not zero. The
 * first position is drawn as selected with a check mark. The view fields are assigned again on
 * every convert, so they only hold the last row that was bound.
 */
package com.mt.hook.ui.recharge.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.GoogleSku;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hookh.R;

import java.util.Objects;

public class GoogleChargeAdapter extends BaseQuickAdapter<GoogleSku, BaseViewHolder> {

    /**
     * These point to the views of whichever row convert bound most recently, not to a particular
     * item.
     */
    View rootView;
    AppCompatTextView tvCoins;
    AppCompatTextView tvPrice;
    AppCompatImageView ivSelected;
    LinearLayout llGive;
    AppCompatTextView tvGiveCoin;
    AppCompatTextView tvGiving;
    AppCompatTextView tvCallCard;

    public GoogleChargeAdapter() {

        super(R.layout.recharge_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoogleSku item) {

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
        // setCompoundDrawables draws nothing without bounds, so the diamond is sized here to an
        // 8dp square.
        drawable.setBounds(0, 0, DensityUtils.dpToPx(8), DensityUtils.dpToPx(8));
        tvGiveCoin.setCompoundDrawables(drawable, null, null, null);

        // Hidden before the early return below, so a recycled row for a product without details
        // does not keep a check mark.
        ivSelected.setVisibility(View.GONE);


        ProductDetails skuDetails = item.getSkuDetails();
        // Without product details the row stops here, and its texts and badges keep whatever the
        // recycled view held before.
        if (null == skuDetails) {

            return;
        }

        tvCoins.setText(skuDetails.getDescription());
        // requireNonNull turns a product with no one-time purchase offer into a
        // NullPointerException instead of a blank price.
        tvPrice.setText(Objects.requireNonNull(skuDetails.getOneTimePurchaseOfferDetails()).getFormattedPrice());

        // An award of 0 or less hides the whole bonus badge; for example, an award of 50 shows the
        // badge with "50".
        if (item.getAwardAmount() > 0) {


            llGive.setVisibility(View.VISIBLE);
            tvGiveCoin.setText("" + item.getAwardAmount());
        } else {


            llGive.setVisibility(View.GONE);
        }

        int cardCount = item.getCard();

        // INVISIBLE keeps the space for the card text, so rows with and without cards stay the
        // same height.
        tvCallCard.setVisibility(cardCount == 0 ? View.INVISIBLE : View.VISIBLE);
        // With 3 cards the text is the resource string followed by " *3".
        tvCallCard.setText(String.format(mContext.getResources().getString(R.string.charge_calling_cards) + " *" + "%d", cardCount));


        // The badge tilts 32 degrees one way in RTL and -32 degrees in LTR, so it leans the same
        // way relative to the reading direction.
        llGive.setRotation(NotificationUtils.isRtl() ? 32 : -32);
        rootView.setSelected(helper.getAdapterPosition() == 0);
        ivSelected.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
    }
}
