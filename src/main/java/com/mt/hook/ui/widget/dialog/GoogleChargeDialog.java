/*
 * Shows a bottom-sheet dialog, sized to the screen height minus 200dp, that hosts a
 * GoogleRechargeFragment as a child fragment with a description and an action button above it.
 * initData fills chargeType and price from Config. initView uses chargeType to pick the
 * description and button texts, and the button forwards its taps to the child fragment. A single
 * DismissListener, if one is set, is told after each dismiss.
 */
package com.mt.hook.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.Config;
import com.mt.hook.ui.recharge.fragment.GoogleRechargeFragment;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

/**
 * 弹出Dialog样式GoogleRechargeFragment
 */
public class GoogleChargeDialog extends BaseDialog {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_recharge_title)
    AppCompatTextView tvRechargeTitle;
    @BindView(R.id.tv_recharge_desc)
    AppCompatTextView tvRechargeDesc;
    @BindView(R.id.tv_btn)
    AppCompatTextView tvBtn;

    /**
     * Optional; while it is null, nobody is told about dismissal.
     */
    private DismissListener listener;

    /**
     * Selects the texts in initView; an empty or null value hides both the description and the
     * button.
     */
    private String chargeType;
    /**
     * Formatted into the button text for the call, match and unlock types.
     */
    private long price;

    public static GoogleChargeDialog newInstance() {
        Bundle args = new Bundle();
        GoogleChargeDialog fragment = new GoogleChargeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.google_charge_dialog_layout;
    }

    @Override
    protected int getDialogHeight() {
        // Example: on a 2400px-tall screen at density 3, 200dp is 600px, giving a height of
        // 1800px.
        return ScreenUtils.getScreenHeight(getContext()) - DensityUtils.dpToPx(200);//屏幕高度-200dp
    }

    @Override
    protected void initData() {
        super.initData();

        new EmptyView(getContext());
        chargeType = Config.deviceToken;
        price = Config.startTime;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Reuses the fragment that the child FragmentManager restored under this tag, so a
        // recreated dialog does not stack a second copy into the container; only a freshly created
        // fragment is added.
        androidx.fragment.app.Fragment restored = getChildFragmentManager().findFragmentByTag("charge_dialog");
        GoogleRechargeFragment googleRechargeFragment = restored instanceof GoogleRechargeFragment
                ? (GoogleRechargeFragment) restored : GoogleRechargeFragment.newInstance(false);
        if (restored == null) {
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of the add being lost when that state is restored.
            getChildFragmentManager().beginTransaction().add(R.id.container, googleRechargeFragment, "charge_dialog").commitAllowingStateLoss();
        }

        tvBtn.setOnClickListener(v -> {
            // The button acts through the child fragment: its onItemClick receives no adapter and
            // position 0.
            googleRechargeFragment.onItemClick(null, v, 0);
        });


        if (TextUtils.isEmpty(chargeType)) {
            tvRechargeDesc.setVisibility(View.GONE);
            tvBtn.setVisibility(View.GONE);
        } else {
            tvRechargeDesc.setVisibility(View.VISIBLE);
            tvBtn.setVisibility(View.VISIBLE);

            // Each known type sets its own description. The formatted types insert price, e.g.
            // MATCH with price 30 fills recharge_match with 30. A value matching none of these
            // types leaves both views visible with the layout's own text.
            if ("VIDEO_CALL".equals(chargeType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.video_call_recharge_desc));
                tvBtn.setText(String.format(getResources().getString(R.string.recharge_video_call), price));
            } else if ("VOICE_CALL".equals(chargeType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.voice_call_recharge_desc));
                tvBtn.setText(String.format(getResources().getString(R.string.recharge_voice_call), price));
            } else if ("VIP".equals(chargeType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.vip_recharge_desc));
                tvBtn.setText(getResources().getString(R.string.become_vip));
            } else if ("MATCH".equals(chargeType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.match_recharge_desc));
                tvBtn.setText(String.format(getResources().getString(R.string.recharge_match), price));
            } else if ("UNLOCK_PHOTO".equals(chargeType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.photo_recharge_desc));
                tvBtn.setText(String.format(getResources().getString(R.string.recharge_unlock_photo), price));
            } else if ("UNLOCK_VIDEO".equals(chargeType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.video_recharge_desc));
                tvBtn.setText(String.format(getResources().getString(R.string.recharge_unlock_video), price));
            } else if ("NONE".equals(chargeType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.none_recharge_desc));
                tvBtn.setText(getResources().getString(R.string.recharge));
            }
        }
    }

    /**
     * One listener, called once on dismiss, which also follows a cancel.
     */
    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Together with getTheme, getGravity and isBottomSheet below, this makes the base dialog a
        // bottom sheet that closes on a tap outside it.
        return true;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isBottomSheet() {
        return true;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // A cancel is followed by a dismiss, which calls the listener once.
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismiss runs first, then the listener is called.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * Lets the caller react once the dialog is gone, whether it was closed by code or cancelled by
     * the user.
     */
    public interface DismissListener {
        void onDismissed();
    }
}
