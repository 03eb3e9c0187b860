/*
 * Shows a centred, cancellable dialog with a gift's icon and name, read from the "DATA" argument
 * that newInstance stores. Cancel dismisses the dialog; confirm only forwards the click to the
 * listener set by setOnConfirmListener and does not dismiss the dialog itself. The gift is read in
 * onInitData, which runs from onCreate, before the views are filled in onInitViews.
 */
package com.mt.hook.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.Gift;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

public class AskForGiftDialog extends BaseDialog {
    private AppCompatImageView giftIcon;
    private AppCompatTextView giftName;
    private AppCompatTextView cancelButton;
    private AppCompatTextView confirmButton;
    private Gift gift;
    private View.OnClickListener confirmListener;

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidthParam() {
        // Leaves a 116 dp margin shared by both sides of the screen width; e.g. a 1080 px screen
        // at 3x density gives 1080 - 348 = 732 px.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(116);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Relies on the arguments set by newInstance; getArguments() returns null for an instance
        // built another way.
        gift = getArguments().getParcelable("DATA");
    }

    @Override
    protected void onInitViews(View view) {
        super.onInitViews(view);
        giftIcon = view.findViewById(R.id.iv_gift);
        giftName = view.findViewById(R.id.tv_gift);
        giftName.setTypeface(HookApplication.gilroyTypeface);
        cancelButton = view.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton = view.findViewById(R.id.tv_sure);
        confirmButton.setOnClickListener(this::onConfirmClick);
        ImageLoader.ImageLoaderBuilder imageBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        // The same placeholder image is shown while loading and when loading fails.
        imageBuilder.withPlaceholderRes(R.mipmap.ic_placeholder_gift);imageBuilder.withErrorRes(R.mipmap.ic_placeholder_gift);
        ImageLoader loader = imageBuilder.build();
        loader.loadUrl(gift.getIconUrl(), giftIcon);
        giftName.setText(gift.getName());
    }

    public static AskForGiftDialog newInstance(Gift gift) {
        Bundle bundle = new Bundle();
        AskForGiftDialog dialog = new AskForGiftDialog();
        // Keeping the gift in the arguments lets it survive the fragment being recreated, which a
        // plain field would not.
        bundle.putParcelable("DATA", gift);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnConfirmListener(View.OnClickListener onClickListener) {
        confirmListener = onClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ask_for_gift_dialog_layout;
    }
}
