/*
 * Shows one page of gifts in a four-column grid and turns a tap into either a gift-request dialog
 * or a paid send, chosen by isFemaleUser(). Arguments packed by newInstance are read back in
 * initData, which builds the adapter and its listener; initViews attaches that adapter, so it
 * relies on initData having run. In combo mode a tap lazily creates a loopId that later sends
 * reuse until the adapter reports the combo has ended. Send results are observed from an
 * activity-scoped GiftViewModel and published on the event bus as a GiftDraft tagged with form.
 */
package com.mt.hook.ui.widget.giftview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.hook.Config;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.AskForGift;
import com.mt.hook.data.model.Gift;
import com.mt.hook.data.model.GiftSend;
import com.mt.hook.event.gift.ComboEndEvent;
import com.mt.hook.event.GiftDraft;
import com.mt.hook.event.GiftHolder;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.js.JsResponse;
import com.mt.hook.ui.widget.dialog.AskForGiftDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.GiftViewModel;
import com.mt.hookh.R;
import mqtt.event.EventPublisher;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class GiftFragment extends BaseFragment {

    //控件绑定解绑
    private Unbinder unbinder;
    @BindView(R.id.gift_rv_gift)
    RecyclerView mGiftRv;
    private GiftViewModel viewModel;
    private List<Gift> gifts;
    private long callId;
    private long tid;
    /**
     * Boxed so null can mean no combo in progress. It is set on the first selection in combo mode,
     * cleared in onComboEnd, and sent as-is, possibly null, with every gift.
     */
    private Long loopId;
    private String form;
    private boolean showCombo;
    private FragmentActivity activity;
    private GiftAdapter adapter;

    private boolean live;

    /**
     * The keys written here must match those read in initData. The gift list goes in as a
     * parcelable ArrayList, which is why callers copy sublists into an ArrayList.
     */
    public static GiftFragment newInstance(ArrayList<Gift> gifts, long callId, long tid, String form, boolean showCombo, boolean live) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("GIFT", gifts);
        args.putLong("call_id", callId);
        args.putLong("tid", tid);
        args.putString("form", form);
        args.putBoolean("show_combo", showCombo);

        args.putBoolean("live", live);

        GiftFragment fragment = new GiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        Bundle args = getArguments();
        if (args != null) {
            gifts = args.getParcelableArrayList("GIFT");
            callId = args.getLong("call_id");
            tid = args.getLong("tid");
            form = args.getString("form");
            showCombo = args.getBoolean("show_combo");

            live = args.getBoolean("live");
        }

        // The constructor flag is the negation of isFemaleUser(), and combo display follows the
        // show_combo argument.
        adapter = new GiftAdapter(!isFemaleUser());
        adapter.setComboEnabled(showCombo);
        adapter.setNewData(gifts);
        adapter.setListener(new GiftAdapter.GiftActionListener() {
            @Override
            public void onComboEnd() {
                // Clearing the id makes the next selection start a fresh combo with a new id.
                GiftFragment.this.loopId = null;
                EventBusUtils.post(new ComboEndEvent());
            }

            @Override
            public void onGiftSelected(int position, Gift gift) {
                // An id is generated only when combo mode is on and none is active, so consecutive
                // taps within one combo share it.
                if (showCombo && GiftFragment.this.loopId == null) {
                    GiftFragment.this.loopId = generateLoopId();
                }
                onGiftClick(position, gift);
            }

        });

        // The view model is scoped to the host activity, so every GiftFragment page in it shares
        // one instance, including the last gift id it stores.
        this.viewModel = ViewModelProviders.of(this.activity).get(GiftViewModel.class);
    }

    /**
     * Returns a value from 1 to 10000, because nextInt(10000) yields 0..9999 and one is added.
     */
    private long generateLoopId() {
        SecureRandom random = new SecureRandom();
        long loopId = random.nextInt(10000) + 1;
        LogUtils.log("GiftFragment", String.format(Locale.getDefault(), "loopId: %d", loopId));
        return loopId;
    }

    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mGiftRv.setLayoutManager(layoutManager);
        mGiftRv.setAdapter(adapter);
    }

    /**
     * Female users request the gift through a dialog. Everyone else sends it at once, after a
     * GiftHolder is announced for gifts that show the quick-send view.
     */
    private void onGiftClick(int position, Gift gift) {
        if (isFemaleUser()) {
            showAskForGiftDialog(position, gift);
        } else {
            if (gift.showQuicklySendView()) {
                EventBusUtils.post(new GiftHolder(gift));
            }
            sendGift(position, gift);
        }
    }

    private void showAskForGiftDialog(int position, Gift gift) {
        AskForGiftDialog dialog = AskForGiftDialog.newInstance(gift);
        dialog.setOnConfirmListener((v) -> {
            sendAskForGift(gift, dialog, v);
        });
        dialog.show(getChildFragmentManager(), "ask_for_gift_dialog");
    }

    /**
     * Requests one gift for the current callId and tid. The result is observed with this fragment
     * as the lifecycle owner.
     */
    private void sendAskForGift(Gift gift, AskForGiftDialog dialog, View v) {
        showLoading();
        viewModel.sendGift(gift.getGid(), this.callId, this.tid, 1).observe(this, apiResponse -> {
            onAskForGiftResult(dialog, gift, apiResponse);
        });
    }

    /**
     * On success the dialog is dismissed, loading is hidden, an ask_gift_success message is posted
     * and the localized request text is published. The response's English message is shown in
     * either case.
     */
    private void onAskForGiftResult(AskForGiftDialog dialog, Gift gift, ApiResponse<AskForGift> apiResponse) {
        if (apiResponse.isOk()) {
            dialog.dismissAllowingStateLoss();
            hideLoading();
            EventBusUtils.postMessage("ask_gift_success");
            showAskForGiftSuccess(apiResponse.getData(), gift);
        }
        showMessage(apiResponse.getMessageEn(), false);
    }

    /**
     * When a localized string is found it replaces the content, which is then used as a format
     * pattern with the gift name as its argument. For example, a pattern "Please send me %s" with
     * a gift named Rose gives "Please send me Rose".
     */
    private void showAskForGiftSuccess(AskForGift askForGift, Gift gift) {
        String translation = I18nRepo.getInstance().getResource(askForGift.getContentI18n());
        if (!TextUtils.isEmpty(translation)) {
            askForGift.setContent(translation);
        }
        String content = String.format(Locale.getDefault(), askForGift.getContent(), gift.getName());
        EventPublisher.postTraceableMessage("ask_for_gift_id", content);
    }

    private void sendGift(int position, Gift gift) {
        if (gift.showQuicklySendView()) {
            EventBus.getDefault().post(new GiftHolder(gift));
        }
        // The quantity is always one. loopId may be null outside combo mode, and live is forwarded
        // from the arguments.
        viewModel.sendGiftDetailed(gift.getGid(), this.callId, this.tid, this.loopId, 1L,live).observe(this, apiResponse -> {
            onGiftSendResult(gift, position, apiResponse);
        });
    }

    /**
     * Stamps the current loopId on the gift, then builds a draft whose flag records success. The
     * draft is posted at the end unless the fast-click check returns early.
     */
    private void onGiftSendResult(Gift gift, int position, ApiResponse<GiftSend> apiResponse) {
            gift.setLoopId(loopId);
            GiftDraft draft = new GiftDraft(form);

            draft.setGift(gift);
            if (apiResponse.isOk()) {
                draft.setFlag(true);
                // A successful send enables combo mode on the adapter even when show_combo was
                // false.
                adapter.setComboEnabled(true);
                GiftSend giftSend = apiResponse.getData();
                // The response's jewel value is stored as the last gift id in the shared view
                // model.
                viewModel.setLastGiftId(giftSend.getJewel());

                AnalyticsManager.getInstance().trackSendGift(1L);
            } else {
                draft.setFlag(false);
                // On failure combo mode is disabled and the tapped item is redrawn with the
                // cancel_combo payload.
                adapter.setComboEnabled(false);
                adapter.notifyItemChanged(position, "cancel_combo");

                // Insufficient balance shows a toast and opens recharge. Any other error shows the
                // server's English message.
                if (ErrorCode.F_BALANCE == apiResponse.getStatus()) {
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.balance_insufficient));

                    // A rapid repeat click returns here, which skips both the recharge screen and
                    // the draft post below.
                    if (ClickUtils.isFastClick(mGiftRv)) {
                        return;
                    }
                    setConfigText("NONE");
                    setConfigLong(0L);
                    Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_R;
                    startCharge();

                } else {
                    ToastUtils.showToast(activity, apiResponse.getMessageEn());
                }
            }
            EventBus.getDefault().post(draft);
    }

    /**
     * Only a RESULT_OK result carrying a JsResponse whose content is chargeClose() shows the
     * recharge-success toast and a loading indicator.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        JsResponse response = data.getParcelableExtra("response");
        if ("chargeClose()".equals(response.getContent())) {
            ToastUtils.showToast(getContext(), R.string.recharge_success);
            showLoading();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        // Releasing the ButterKnife binding nulls mGiftRv. unbinder stays null if initViews never
        // ran.
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift;
    }

}
