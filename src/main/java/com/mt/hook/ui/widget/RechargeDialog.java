/*
 * Bottom-sheet dialog that lists the recharge catalog of one charge channel in a two-column grid
 * and starts a purchase when an item or the main button is tapped. initData reads the channel, the
 * account and the show-balance flag from the arguments written by newInstance, and initView fills
 * the views from them. A tap logs analytics, asks ChargeViewModel to create an order and, on
 * success, opens the returned URL in WebViewActivity for a result. When that activity returns OK
 * with the content "chargeClose()", a toast is shown, a ChargeSuccessEvent is posted and the
 * success is tracked.
 */
package com.mt.hook.ui.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mt.hook.Config;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.AccountData;
import com.mt.hook.data.model.ChargeChannelData;
import com.mt.hook.data.model.ChargeListData;
import com.mt.hook.data.model.CreateChargeOrder;
import com.mt.hook.event.ChargeSuccessEvent;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.js.JsResponse;
import com.mt.hook.ui.recharge.adapter.RechargeAdapter;
import com.mt.hook.ui.webview.WebViewActivity;
import com.mt.hook.ui.widget.dialog.BaseDialog;
import com.mt.hook.ui.widget.dialog.RechargeChannelDialog;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.FragmentUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.ChargeViewModel;
import com.mt.hookh.R;

import org.greenrobot.eventbus.EventBus;

public class RechargeDialog extends BaseDialog {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_btn)
    AppCompatTextView tvBtn;
    @BindView(R.id.tv_coins)
    AppCompatTextView tvCoins;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;

    @BindView(R.id.tv_recharge_title)
    AppCompatTextView tvRechargeTitle;
    @BindView(R.id.tv_recharge_desc)
    AppCompatTextView tvRechargeDesc;

    /**
     * Created in initData and bound in initView, so initData has to have run before initView uses
     * it.
     */
    private RechargeAdapter adapter;
    private ChargeChannelData chargeChannel;
    /**
     * The catalog item of the most recent tap; it is read again only for the analytics type value
     * and the order code.
     */
    private ChargeListData selectedItem;
    private AccountData account;

    private boolean showBalance;

    private RechargeChannelDialog.CancelListener channelDialogListener;
    private ChargeViewModel chargeViewModel;
    private BaseActivity activity;
    private OnChargeUrlListener chargeUrlListener;
    /**
     * Taken from Config.deviceToken; its value picks the description and button text in initView,
     * and an empty value hides both.
     */
    private String channelType;
    /**
     * Taken from Config.startTime and formatted into the button text for the call, match and
     * unlock cases.
     */
    private long balance;

    private void onBackClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * The adapter parameter is ignored; the item comes from this dialog's adapter, and a null item
     * stops before any logging or request.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = this.adapter.getItem(position);
        if (selectedItem == null) {
            return;
        }
        // setValue changes a shared AnalyticsEvent constant, so each log call uses the value set
        // just before it.
        AnalyticsEvent event = AnalyticsEvent.RECHARGE_SOURCE;
        event.setValue(chargeChannel.getName());
        AnalyticsManager.getInstance().logEvent(event);
        AnalyticsEvent typeEvent = AnalyticsEvent.RECHARGE_TYPE;
        typeEvent.setValue(selectedItem.getCatalogCode());
        AnalyticsManager.getInstance().logEvent(typeEvent);
        activity.showLoadingDialog(getResources().getString(R.string.loading), false);
        // Observed with this dialog as lifecycle owner, so the result is delivered only while the
        // dialog is active.
        chargeViewModel.createChargeOrder(selectedItem.getCatalogCode()).observe(this, response -> onChargeResult(response));
    }

    private void onRechargeClick(View v) {
        // The main button buys the first catalog item, position 0, through the same path as a grid
        // tap.
        onItemClick(adapter, v, 0);
    }

    private void onChargeResult(ApiResponse response) {
        if (response.isOk()) {
            // Dismisses dialog fragments in this dialog's child fragment manager before leaving
            // for the payment page.
            FragmentUtils.dismissAllDialogFragments(getChildFragmentManager());
            // The result for this request arrives in onActivityResult below, which checks only the
            // result code and not this request code.
            startActivityForResult(WebViewActivity.createIntent(getContext(), ((CreateChargeOrder) response.getData()).getUrl()), 2048);
            if (chargeUrlListener != null) {
                chargeUrlListener.onChargeUrl(((CreateChargeOrder) response.getData()).getUrl());
            }
            activity.hideLoading();
        } else {
            // On failure the English message from the response is shown; the loading dialog is not
            // hidden in this branch.
            activity.showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * The flag is stored under "show" and controls whether the back button and coin balance are
     * visible. The account is stored under the key "balance".
     */
    public static RechargeDialog newInstance(ChargeChannelData channelData, AccountData account, boolean show) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", channelData);
        bundle.putParcelable("balance", account);
        bundle.putBoolean("show", show);
        RechargeDialog dialog = new RechargeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getDialogHeight() {
        // The height leaves 180 dp of the screen above the sheet, which is anchored to the bottom
        // by getGravity.
        return ScreenUtils.getScreenHeight(getContext()) - DensityUtils.dpToPx(180);
    }

    @Override
    protected boolean isCancelableOnBack() {
        return true;
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new RechargeAdapter();
        Bundle bundle = getArguments();
        chargeViewModel = ViewModelProviders.of(this).get(ChargeViewModel.class);
        activity = (BaseActivity) getActivity();
        channelType = Config.deviceToken;
        this.balance = Config.startTime;
        // With no arguments the channel and account stay null, and initView reads both.
        if (bundle != null) {
            this.chargeChannel = bundle.getParcelable("DATA");
            this.account = bundle.getParcelable("balance");
            showBalance = bundle.getBoolean("show");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.addItemDecoration(new GridItemDecoration(DensityUtils.dpToPx(8), 2));
        adapter.bindToRecyclerView(rv);
        // The grid shows the channel's catalogs, and a tap position indexes into this list.
        adapter.setNewData(chargeChannel.getCatalogs());
        adapter.setOnItemClickListener((adapter, view1, i) -> onItemClick(adapter, view1, i));
        ivBack.setOnClickListener(view1 -> onBackClick(view1));
        // The coin count is appended directly after the localized label.
        tvCoins.setText(getContext().getResources().getString(R.string.coin) + account.getJewel());
        ivBack.setVisibility(showBalance ? View.VISIBLE : View.GONE);
        tvCoins.setVisibility(showBalance ? View.VISIBLE : View.GONE);
        tvBtn.setOnClickListener(view1 -> onRechargeClick(view1));
        // Chooses between the first-recharge and the regular title from a stored preference flag.
        boolean isFirstRecharge = SpUtils.getDefault().getBoolean("first_recharge");
        tvRechargeTitle.setText(isFirstRecharge ? getResources().getString(R.string.first_recharge_tips) : getResources().getString(R.string.none_recharge_tips));
        if (TextUtils.isEmpty(channelType)) {
            tvRechargeDesc.setVisibility(View.GONE);
            tvBtn.setVisibility(View.GONE);
        } else {
            tvRechargeDesc.setVisibility(View.VISIBLE);
            tvBtn.setVisibility(View.VISIBLE);
            // Each known type sets a matching description and button text. A non-empty value
            // matching none of them keeps both views visible with the layout's own text.
            if ("VIDEO_CALL".equals(channelType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.video_call_recharge_desc));
                tvBtn.setText(String.format(getResources().getString(R.string.recharge_video_call), balance));
            } else if ("VOICE_CALL".equals(channelType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.voice_call_recharge_desc));
                tvBtn.setText(String.format(getResources().getString(R.string.recharge_voice_call), balance));
            } else if ("VIP".equals(channelType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.vip_recharge_desc));
                tvBtn.setText(getResources().getString(R.string.become_vip));
            } else if ("MATCH".equals(channelType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.match_recharge_desc));
                tvBtn.setText(String.format(getResources().getString(R.string.recharge_match), balance));
            } else if ("UNLOCK_PHOTO".equals(channelType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.photo_recharge_desc));
                tvBtn.setText(String.format(getResources().getString(R.string.recharge_unlock_photo), balance));
            } else if ("UNLOCK_VIDEO".equals(channelType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.video_recharge_desc));
                tvBtn.setText(String.format(getResources().getString(R.string.recharge_unlock_video), balance));
            } else if ("NONE".equals(channelType)) {
                tvRechargeDesc.setText(getResources().getString(R.string.none_recharge_desc));
                tvBtn.setText(getResources().getString(R.string.recharge));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled payment page, is ignored.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        JsResponse response = data.getParcelableExtra("response");
        // Only this exact content from the web page counts as a completed recharge; any other
        // content is ignored silently.
        if ("chargeClose()".equals(response.getContent())) {
            ToastUtils.showToast(getContext(), R.string.recharge_success);
            EventBus.getDefault().post(new ChargeSuccessEvent());
            AnalyticsManager.getInstance().trackRechargeSuccess();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.recharge_dialog_layout;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (channelDialogListener != null) {
            channelDialogListener.onCancelled();
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    /**
     * Receives the payment URL of a successful order, after the WebViewActivity has been started.
     */
    public interface OnChargeUrlListener {
        void onChargeUrl(String url);
    }
}
