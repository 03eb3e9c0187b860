/*
 * A bottom-anchored gift picker dialog. onCreate registers for EventBus events, applies a no-title
 * style and reads the arguments written by the factory methods. It then takes the activity-scoped
 * GiftViewModel and observes getLastGiftId into the diamond label. onCreateView binds the views,
 * styles them by the current user's gender and fetches the gift list once, handing the gifts and
 * call context to GiftView. onDestroyView removes the observer, unbinds the views and unregisters
 * from EventBus. An "ask_gift_success" event closes the dialog, and show logs an
 * IllegalStateException instead of throwing it.
 */
package com.mt.hook.ui.widget.giftview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.data.model.Gift;
import com.mt.hook.data.model.GiftList;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.KeyValue;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.GiftViewModel;
import com.mt.hookh.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftDialog extends AppCompatDialogFragment {

    @BindView(R.id.gift_gv_gift)
    GiftView mGiftGv;
    @BindView(R.id.gift_pbr_loading)
    ProgressBar mLoadingPbr;
    @BindView(R.id.gift_tv_coins)
    AppCompatTextView mDiamondTv;
    @BindView(R.id.gift_tv_vip)
    AppCompatTextView mTvVip;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_need_ex)
    AppCompatTextView mTvNeedEx;
    @BindView(R.id.tv_ask_title)
    AppCompatTextView mTvAskTitle;
    /**
     * These fields are filled in initArguments. Without arguments they keep the defaults: false, 0
     * and null.
     */
    private boolean live;
    private long callId;
    private long targetId;
    private String form;
    private boolean showCombo;
    private GiftViewModel viewModel;
    private Unbinder unbinder;
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * Becomes non-null after the first successful response; fetchGifts then skips every later
     * request.
     */
    private GiftList giftList;
    private Observer<Long> diamondObserver;
    private View.OnClickListener diamondClickListener;
    /**
     * Captured in initArguments and later used to inflate the layout and show toasts. The dialog
     * must therefore be attached to an activity when onCreate runs, since the ViewModel lookup
     * needs that activity.
     */
    private FragmentActivity activity;


    private void fetchGifts() {
        // Showing the progress bar and requesting again happens only while no list has loaded, so
        // a failed load is retried when the view is next created.
        if (giftList != null) return;

        mLoadingPbr.setVisibility(View.VISIBLE);
        // The target id is sent only for live dialogs; otherwise 0 is sent. The response is
        // observed with this fragment as lifecycle owner.
        viewModel.getGiftList(callId, live ? targetId : 0L)
                .observe(this, apiResponse -> onGiftsLoaded(apiResponse));
    }

    private Observer<Long> createDiamondObserver() {
        return aLong -> updateDiamonds(aLong);
    }

    private void initArguments() {
        // This must come first, because the ViewModel lookup below uses activity.
        activity = getActivity();

        Bundle arguments = getArguments();
        if (arguments != null) {
            callId = arguments.getLong("call_id");
            targetId = arguments.getLong("tid");
            form = arguments.getString("form");
            showCombo = arguments.getBoolean("show_combo");
            live = arguments.getBoolean("live");
        }

        diamondObserver = createDiamondObserver();
        viewModel = ViewModelProviders.of(activity).get(GiftViewModel.class);
        // This observer is removed explicitly in onDestroyView. Until then, updateDiamonds
        // tolerates the null label left behind by unbind.
        viewModel.getLastGiftId().observe(this, diamondObserver);
    }

    private void onGiftsLoaded(ApiResponse response) {
        mLoadingPbr.setVisibility(View.GONE);
        // On success, the list is stored, passed to GiftView and its jewel count shown. On
        // failure, the English message is shown as a toast and giftList stays null.
        if (response.isOk()) {
            this.giftList = (GiftList) response.getData();
            List<Gift> gifts = this.giftList.getGifts();
            long jewel = this.giftList.getJewel();

            mGiftGv.setGifts(getChildFragmentManager(), getLifecycle(), gifts, callId, targetId, form, showCombo, live);
            mDiamondTv.setText(String.valueOf(jewel));
        } else {
            ToastUtils.showToast(activity, response.getMessageEn());
        }
    }

    private void updateDiamonds(Long diamonds) {
        if (mDiamondTv != null) mDiamondTv.setText(String.valueOf(diamonds));
    }

    private void onDiamondClick(View diamondV) {
        if (diamondClickListener != null) {
            // The shared Config field is set only when a click listener exists, just before that
            // listener is called.
            Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_Q;
            diamondClickListener.onClick(diamondV);
        }
    }

    private void loadInitialData() {
        fetchGifts();
    }

    public static GiftDialog newInstance(long callId, long targetId, String form, boolean showCombo) {
        // Non-live variant: the live flag is false, so fetchGifts sends 0 instead of targetId.
        return newInstanceFull(callId, targetId, form, showCombo, false);
    }

    public static GiftDialog newInstanceFull(long callId, long targetId, String form, boolean showCombo, boolean live) {
        Bundle bundle = new Bundle();
        bundle.putLong("call_id", callId);
        bundle.putLong("tid", targetId);
        bundle.putString("form", form);
        bundle.putBoolean("show_combo", showCombo);
        bundle.putBoolean("live", live);

        GiftDialog giftDialog = new GiftDialog();
        giftDialog.setArguments(bundle);

        return giftDialog;
    }

    public static GiftDialog newLiveInstance(long targetId, boolean live) {
        // Live variant: callId is 0, form is "live" and combos are always shown. The live flag
        // decides whether targetId is sent with the request.
        return newInstanceFull(0, targetId, "live", true, live);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void askForGiftSuccess(KeyValue keyValue) {
        String key = keyValue.getKey();
        // Other keys are ignored. dismissAllowingStateLoss closes the dialog even after the
        // activity has saved its state.
        if ("ask_gift_success".equals(key)) {
            dismissAllowingStateLoss();
        }
    }


    /**
     * Returns true only when a user is present and their gender is exactly "female"; with no user
     * it returns false.
     */
    protected boolean isFemale() {
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            String gender = user.getGender();
            return "female".equals(gender);
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        // The window is full width, pinned to the bottom, and 340dp high for female users or 310dp
        // otherwise.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(isFemale() ? 340 : 310));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) cancelListener.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are delivered from here until onDestroyView unregisters.
        EventBusUtils.register(this);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogNoDim);

        initArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with the stored activity and no parent; the supplied inflater and
        // container are not used.
        View root = View.inflate(activity, R.layout.dialog_gift, null);
        unbinder = ButterKnife.bind(this, root);

        mTvVip.setTypeface(HookApplication.gilroyTypeface);
        mTvAskTitle.setTypeface(HookApplication.gilroyTypeface);
        mDiamondTv.setTypeface(HookApplication.gilroyTypeface);
        mDiamondTv.setOnClickListener(diamondV -> onDiamondClick(diamondV));
        // Female users see the ask title instead of the diamond balance.
        mDiamondTv.setVisibility(isFemale() ? View.GONE : View.VISIBLE);
        mTvAskTitle.setVisibility(isFemale() ? View.VISIBLE : View.GONE);

        loadInitialData();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both null checks cover a view teardown that happens before initArguments has set these
        // fields.
        if (viewModel != null && diamondObserver != null) {
            viewModel.getLastGiftId().removeObserver(diamondObserver);
        }

        if (unbinder != null) unbinder.unbind();

        EventBusUtils.unregister(this);
    }

    public void setDiamondClickListener(View.OnClickListener diamondClickListener) {
        this.diamondClickListener = diamondClickListener;
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The dialog is added with commitAllowingStateLoss instead of the base class's show, so it
        // can appear after state is saved. An IllegalStateException from the transaction is only
        // logged.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(GiftDialog.this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            LogUtils.log("GiftDialog", e.getLocalizedMessage());
        }
    }
}
