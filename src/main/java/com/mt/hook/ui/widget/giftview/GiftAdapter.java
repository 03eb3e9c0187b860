/*
 * A grid adapter for gifts that also drives a per-cell ComboView for repeated sending. convert
 * fills the icon, name, price and luck badge, and routes clicks on both the icon and the combo
 * view to handleGiftClick. handleGiftClick reports the selection to the GiftActionListener. In
 * combo mode with combos enabled, it also stops the combo view at the previously selected position
 * and taps the clicked one. selectedPosition and comboViews are the state shared between clicks
 * and convertPayloads, which stops a cell's combo view on a "cancel_combo" or "delete" payload.
 * The listener must be set before any click, because handleGiftClick calls it without a null
 * check.
 */
package com.mt.hook.ui.widget.giftview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.Gift;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.widget.comboview.ComboView;
import com.mt.hookh.R;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    private GiftActionListener listener;
    private boolean comboMode;
    /**
     * Holds the combo views of cells tapped while combos were enabled, keyed by layout position.
     * Entries are overwritten on later taps but never removed.
     */
    private SparseArray<ComboView> comboViews;
    /**
     * -1 until the first enabled combo tap. comboViews.get(-1) then returns null, so the first tap
     * has nothing to stop.
     */
    private int selectedPosition = -1;
    /**
     * false until setComboEnabled(true). Until then, taps in combo mode only report the selection.
     */
    private boolean comboEnabled;

    public GiftAdapter(boolean comboMode) {
        super(R.layout.item_gift);
        this.comboMode = comboMode;

        comboViews = new SparseArray<>();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Gift gift) {
        AppCompatImageView iconIv = (AppCompatImageView) baseViewHolder.getView(R.id.item_gift_iv_icon);
        ImageView iv_luck = (AppCompatImageView) baseViewHolder.getView(R.id.iv_luck);
        TextView titleTv = (AppCompatTextView) baseViewHolder.getView(R.id.tv_gift_name);
        TextView diamondTv = (AppCompatTextView) baseViewHolder.getView(R.id.item_gift_tv_diamond);
        ComboView comboView = (ComboView) baseViewHolder.getView(R.id.item_gift_cv_combo);
        // The luck badge is removed from layout entirely for non-luck gifts rather than just
        // hidden.
        iv_luck.setVisibility(gift.isLuck() ? View.VISIBLE : View.GONE);
        baseViewHolder.setText(R.id.item_gift_tv_diamond, String.valueOf(gift.getPrice()));
        titleTv.setText(gift.getName());
        diamondTv.setTypeface(HookApplication.gilroyTypeface);
        // A fresh ImageLoader is built on every bind, using the gift placeholder both while the
        // icon loads and when it fails.
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        builder.withPlaceholderRes(R.mipmap.ic_placeholder_gift);
        builder.withErrorRes(R.mipmap.ic_placeholder_gift);
        ImageLoader imageLoader = builder.build();
        imageLoader.loadUrl(gift.getIconUrl(), iconIv);

        // The position captured at bind time is what both click handlers report and use as the
        // comboViews key.
        final int layoutPosition = baseViewHolder.getLayoutPosition();
        iconIv.setOnClickListener(iconV -> onIconClick(comboView, layoutPosition, iconV));
        comboView.setOnClickListener(comboViewClicked -> onComboClick(comboView, layoutPosition, comboViewClicked));
        // Handle combo start/end actions
        comboView.setOnComboListener(new ComboView.ComboListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                if (listener != null) listener.onComboEnd();
            }
        });
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, Gift item, @NonNull List<Object> payloads) {
        // Only the first payload is examined, and payloads that are not Strings are ignored.
        Object data = payloads.get(0);

        if (data instanceof String) {
            String action = (String) data;
            int pos = helper.getLayoutPosition();
            // Both actions have the same effect: the combo view recorded for this position, if
            // any, is stopped and hidden.
            if ("cancel_combo".equals(action)) {
                ComboView comboView = comboViews.get(pos);

                if (comboView != null) comboView.stopAndHide();
            } else if ("delete".equals(action)) {
                ComboView comboView = comboViews.get(pos);

                if (comboView != null) {
                    comboView.stopAndHide();
                }
            }
        }
    }

    private void onIconClick(ComboView comboView, int position, View iconV) {
        handleGiftClick(comboView, position);
    }

    private void handleGiftClick(ComboView comboView, int position) {
        // The selection is reported on every click in either mode, before any combo handling.
        listener.onGiftSelected(position, getItem(position));

        if (comboMode) {
            if (comboEnabled) {
                // Tapping 3 and then 5 stops the view recorded at 3 and records 5. Tapping 5 again
                // skips the stop and taps the same view once more.
                if (selectedPosition != position) {
                    ComboView view = comboViews.get(selectedPosition);

                    if (view != null) view.stopAndHide();
                }

                selectedPosition = position;
                comboViews.put(position, comboView);
                comboView.onTap();
            }

        } else {// Non-combo mode
            // Outside combo mode, the cell's combo view is hidden on each click.
            comboView.setVisibility(View.GONE);
        }
    }

    private void onComboClick(ComboView comboView, int position, View comboViewClicked) {
        handleGiftClick(comboView, position);
    }

    public void setComboEnabled(boolean enabled) {
        this.comboEnabled = enabled;
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }

    public interface GiftActionListener {
        void onGiftSelected(int position, Gift gift);

        void onComboEnd();
    }
}
