/*
 * Runs the overlay of a live room for both sides: the streaming side, where isFemaleUser() is true
 * and the activity is a LiveHostActivity, and the viewer side, served through a LiveGuestActivity.
 * initData resolves the anchor, the activity role, the view models, the delayed-message handler
 * and the audience adapter, and the later steps use all of them. Room messages reach it through
 * base-class hooks that update the audience strip, the host-busy and host-leave tips and the end
 * of the live. The viewer side also gets a follow prompt 30 seconds in and a quick-send gift
 * combo, fed by GiftHolder and ComboEndEvent bus events. bindAnchor resets all of this per-room
 * state so the same fragment can switch to another anchor.
 */
package com.mt.hook.ui.live.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserAction;
import com.mt.hook.data.im.payload.live.LiveAudience;
import com.mt.hook.data.im.payload.live.LiveAudienceChange;
import com.mt.hook.data.im.payload.live.LiveStreamValue;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.Gift;
import com.mt.hook.data.model.LiveAnchorData;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.repository.I18nRepo;
import com.mt.hook.ui.call.dialog.BeautySettingDialog;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.live.adapter.LiveAudienceAdapter;
import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.LiveFreezeView;
import com.mt.hook.ui.widget.PublishTextView;
import com.mt.hook.ui.widget.QuicklySendView;
import com.mt.hook.ui.widget.dialog.LiveFollowDialog;
import com.mt.hook.ui.widget.dialog.LiveUserProfileDialog;
import com.mt.hook.ui.widget.giftview.GiftDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.ThreadUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.FragmentUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hook.vm.GiftViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;
import com.mt.hook.event.GiftHolder;
import com.mt.hook.event.gift.ComboEndEvent;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends BaseLiveFragment {

    @BindView(R.id.iv_avatar)
    AvatarView mIvAvatar;
    @BindView(R.id.tv_audience)
    AppCompatTextView mTvAudience;
    @BindView(R.id.iv_message)
    AppCompatImageView mIvMessage;
    @BindView(R.id.iv_close)
    AppCompatImageView mIvClose;
    @BindView(R.id.fl_favorites)
    FrameLayout mFlFavorites;
    @BindView(R.id.rl_user_info)
    LinearLayoutCompat mRlUserInfo;
    @BindView(R.id.iv_gift)
    AppCompatImageView mIvGift;
    @BindView(R.id.live_ll_pub)
    LinearLayoutCompat mLiveLlPub;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.rv_users)
    RecyclerView mRvUsers;
    @BindView(R.id.tv_host_busy_tips)
    AppCompatTextView mTvHostBusyTips;
    @BindView(R.id.tv_host_leave_tips)
    AppCompatTextView mTvHostLeaveTips;
    @BindView(R.id.status_bar_view)
    View mStatusBarView;
    @BindView(R.id.freeze_view)
    LiveFreezeView mFreezeView;
    @BindView(R.id.quickly_send_view)
    QuicklySendView mQuicklySendView;
    @BindView(R.id.tv_call)
    AppCompatTextView mTvCall;
    @BindView(R.id.view_stub_ll_send)
    ViewStub mViewstubLlSend;
    @BindView(R.id.view_stub_live_notify)
    ViewStub mViewstubLiveNotify;
    @BindView(R.id.bom_view)
    View mBomView;
    @BindView(R.id.iv_translate)
    AppCompatImageView mIvTranslate;
    @BindView(R.id.iv_beauty)
    AppCompatImageView mIvBeauty;
    @BindView(R.id.iv_camera_change)
    AppCompatImageView mIvCameraChange;

    /**
     * The anchor of the current room. It comes from the "DATA" argument and is replaced by
     * bindAnchor. initData reads its uid and name right away, so the arguments must carry it.
     */
    private LiveAnchorData anchorData;

    private ChatViewModel chatViewModel;
    private RelationViewModel relationViewModel;
    private GiftViewModel giftViewModel;
    /**
     * Carries only the delayed follow prompt. Its queue is emptied on hide, on destroy and on
     * every bindAnchor.
     */
    private MessageHandler handler;

    /**
     * Set only on the viewer side, and true only while the last stream status was exactly 1. It
     * decides whether the call button shows the busy dialog or starts a video call.
     */
    private boolean isStreaming;

    /**
     * At most one of these two fields is set, by initData, depending on the type of the hosting
     * activity.
     */
    private LiveHostActivity liveHostActivity;
    private LiveGuestActivity liveGuestActivity;
    private BeautySettingDialog beautyDialog;
    private GiftDialog giftDialog;

    /**
     * The gift picked in the gift dialog, delivered through the GiftHolder event. onClose and
     * bindAnchor clear it, and once it is null the quick-send view can no longer send.
     */
    private Gift selectedGift;
    /**
     * Combo id sent with every quick-sent gift. Null means the next send starts a new combo and
     * draws a fresh id.
     */
    private Long loopId;

    private LiveAudienceAdapter audienceAdapter;
    private LiveUserProfileDialog profileDialog;

    /**
     * The anchor is stored under the "DATA" key, which is the same key initData reads back.
     */
    public static LiveFragment newInstance(LiveAnchorData anchorData) {
        Bundle bundle = new Bundle();
        LiveFragment fragment = new LiveFragment();
        bundle.putParcelable("DATA", anchorData);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void refreshFreezeView() {
        // Does nothing while the fragment is hidden or detached, or before the freeze view is
        // bound.
        if (isHidden() || isDetached() || mFreezeView == null) {
            return;
        }
        mFreezeView.show();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        showLuck = true;
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            anchorData = bundle.getParcelable("DATA");
        }
        // The anchor id and name go into fields of the base class, which the publish list and the
        // gift calls use later.
        anchorId = anchorData.getUid();
        anchorName = anchorData.getName();
        // The role is chosen by activity type. Host-only buttons call liveHostActivity, and most
        // viewer actions call liveGuestActivity.
        if (activity instanceof LiveGuestActivity) {
            liveGuestActivity = (LiveGuestActivity) activity;
        } else if (activity instanceof LiveHostActivity) {
            liveHostActivity = (LiveHostActivity) activity;
        }

        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        giftViewModel = ViewModelProviders.of(this).get(GiftViewModel.class);
        handler = new MessageHandler(this);

        audienceAdapter = new LiveAudienceAdapter();
        // A tap on an audience avatar reaches onItemClick, which opens a profile only on the
        // streaming side.
        audienceAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mRvUsers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        audienceAdapter.bindToRecyclerView(mRvUsers);
        mTvAudience.setTypeface(HookApplication.gilroyTypeface);
        StatusBarUtils.applyStatusBarPadding(getContext(), mStatusBarView);
        // The streaming side drops the gift and call controls and keeps beauty and camera
        // switching. The viewer side does the reverse.
        if (isFemaleUser()) {
            mIvGift.setVisibility(View.GONE);
            mTvCall.setVisibility(View.GONE);
            // Close is a guest-side control too; the host closes through the container's.
            mIvClose.setVisibility(View.GONE);
        } else {
            mIvBeauty.setVisibility(View.GONE);
            mIvCameraChange.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // The notice is queued before the anchor is bound. canFollow is true on the first load, so
        // a viewer who does not follow the anchor gets the 30-second follow prompt.
        sendLiveNotice();
        bindAnchorInfo(true);
    }

    @OnClick({R.id.iv_avatar, R.id.fl_favorites, R.id.iv_message, R.id.iv_close, R.id.iv_gift, R.id.iv_report,
            R.id.tv_call, R.id.iv_translate, R.id.iv_beauty, R.id.iv_camera_change})
    public void onClick(View view) {
        // One fast-click guard covers every button in this handler, so a double tap runs the
        // action once.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_avatar:
                onAvatarClick();
                break;
            case R.id.fl_favorites:
                onFollowClick();
                break;
            case R.id.iv_message:
                showInput();
                break;
            case R.id.iv_close:
                // Close and call are reached only from guest-side controls, so they go through
                // liveGuestActivity. Report is also shown in the host activity.
                liveGuestActivity.confirmLeave();
                break;
            case R.id.iv_gift:
                showGiftDialog();
                break;
            case R.id.iv_report:
                if (liveGuestActivity != null) {
                    liveGuestActivity.showReportDialog();
                }
                break;
            case R.id.tv_call:
                onCallClick();
                break;
            case R.id.iv_translate:
                // toggleTranslate returns the new translate state, and the publish list switches
                // its message translation to match.
                mLiveRvPub.setTranslate(toggleTranslate(view));
                break;
            case R.id.iv_beauty:
                showBeautyDialog();
                break;
            case R.id.iv_camera_change:
                // The selected state flips on every tap, and the host activity is then asked to
                // restore its base view.
                mIvCameraChange.setSelected(!mIvCameraChange.isSelected());
                liveHostActivity.restoreBaseView();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onClickGift(GiftHolder holder) {
        selectedGift = holder.getGift();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onComboFinishedEvent(ComboEndEvent event) {
        // Clearing the gift's own loop id means the next showQuicklySendView reads null and starts
        // a new combo.
        if (selectedGift != null)
            selectedGift.setLoopId(null);
    }

    private void onAvatarClick() {
        if (!isFemaleUser()) {
            showUserProfile(anchorId);
        }
    }

    private void onCallClick() {
        if (isStreaming) {
            // While the host is streaming, the viewer is not connected. Instead a busy call record
            // is saved and posted, and the busy dialog is shown.
            sendBusyCallMessage();
            showCallBusyDialog();
        } else {
            liveGuestActivity.onCallModeChanged("VIDEO");
        }
    }

    private void onFollowClick() {
        showLoading();
        // The result is observed with this fragment as lifecycle owner, so it is not delivered
        // after the fragment is destroyed.
        relationViewModel.setFollowState(anchorId, true)
                .observe(this, response -> onFollowResult(response));
    }

    /**
     * 发送callbusy信息
     */
    private void sendBusyCallMessage() {
        // The record describes the anchor as the peer, built from the current anchorData. The
        // saved message is posted to the bus under "call_message".
        ChatUser user = new ChatUser();
        user.setId(anchorData.getUid());
        user.setName(anchorData.getName());
        user.setAvatar(anchorData.getAvatar());
        EventBusUtils.postMessage("call_message",
                chatViewModel.saveCallMessage(user, PayloadType.USER_RING_BUSY, "", "VIDEO", true));
    }

    private void bindAnchorInfo(boolean canFollow) {
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(activity);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);
        // The avatar is circle-cropped, and the placeholder shows until the URL loads.
        builder.build().loadUrl(anchorData.getAvatar(), mIvAvatar.getIv());

        mTvName.setText(anchorData.getName());
        // The follow button shows only while the anchor is not followed. The follow badge on the
        // avatar shows only to a viewer who already follows.
        mFlFavorites.setVisibility(anchorData.isFollow() ? View.GONE : View.VISIBLE);
        mIvAvatar.setFollowVisible(!isFemaleUser() && anchorData.isFollow());
        // The prompt is scheduled only for a viewer who does not follow the anchor and only when
        // canFollow is set. For example, a viewer who does not follow, with canFollow true, gets
        // MSG_SHOW_FOLLOW after 30 × 1000 = 30000 ms, while a follower or the streaming side gets
        // nothing.
        if (!(isFemaleUser() || anchorData.isFollow()) && canFollow) {
            handler.sendEmptyMessageDelayed(MessageHandler.MSG_SHOW_FOLLOW, 30L * 1000);
        }
    }

    private void onFollowResult(ApiResponse response) {
        // On success the pending prompt is cancelled and the follow is broadcast under
        // "on_follow". The loading indicator is hidden only in this branch.
        if (response.isOk()) {
            hideFollowPrompt();
            EventBusUtils.postMessage("on_follow", anchorId);
            hideLoading();
            if (liveGuestActivity != null) {
                liveGuestActivity.onFollowed(anchorId);
            }
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    public void hideFollowPrompt() {
        // Removing the queued message keeps the follow dialog from popping up after the user has
        // already followed.
        handler.removeMessages(MessageHandler.MSG_SHOW_FOLLOW);
        mFlFavorites.setVisibility(View.GONE);
        mIvAvatar.setFollowVisible(true);
    }

    private void showBeautyDialog() {
        // One beauty dialog is created lazily and reused. The isAdded check keeps a second tap
        // from adding it twice.
        if (beautyDialog == null) {
            beautyDialog = new BeautySettingDialog();
        }
        if (!beautyDialog.isAdded()) {
            beautyDialog.show(getChildFragmentManager(), "beauty_dialog");
        }
    }

    private void showFollowDialog() {
        // A new dialog is built on each prompt. Its click listener updates the follow button and
        // badge the same way hideFollowPrompt does.
        LiveFollowDialog followDialog = LiveFollowDialog.newInstance(anchorData);
        followDialog.setClickListener(this::onFollowSuccess);
        followDialog.show(getChildFragmentManager(), "follow_dialog");
    }

    private void onFollowSuccess(View view) {
        mFlFavorites.setVisibility(View.GONE);
        mIvAvatar.setFollowVisible(true);
        liveGuestActivity.onFollowed(anchorId);
    }

    private void showGiftDialog() {
        // Resetting the flag means a keyboard hide while the gift dialog is up restores the bottom
        // bar rather than keeping the emoji panel.
        emojiPanelShown = false;
        // A fresh gift dialog is built on each open. Cancelling it opens the quick-send view, and
        // the diamond button closes it and starts charging.
        giftDialog = GiftDialog.newLiveInstance(anchorId, true);
        giftDialog.setCancelListener(this::onGiftDialogDismissed);
        giftDialog.setDiamondClickListener(this::onGiftDialogClose);
        giftDialog.show(getChildFragmentManager(), "giftDialog");
    }

    private void onGiftDialogDismissed(DialogInterface dialog) {
        // The quick-send view is started on the UI thread, after the dismiss callback has
        // returned.
        ThreadUtils.getInstance().runOnUiThread(() -> showQuicklySendView());
    }

    private void onGiftDialogClose(View view) {
        giftDialog.dismissAllowingStateLoss();
        startCharge();
    }

    /**
     * 显示忙线dialog
     */
    private void showCallBusyDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        // An information-only dialog with a single confirm button and empty listeners. Its text is
        // the busy message and the call-later message on two lines.
        builder.setFlag(false);
        builder.setContent(String.format("%s\n%s", getResources().getString(R.string.other_busy),
                getResources().getString(R.string.please_call_later)));
        builder.setShowCancel(false);
        builder.setConfirmText(getResources().getString(R.string.sure));
        builder.setConfirmColor(getResources().getColor(R.color.purple));
        builder.setDismissListener(dialog -> {
        });
        builder.setConfirmListener(view -> {
        });
        builder.build().show(getChildFragmentManager(), "call_busy_dialog");
    }

    private void showQuicklySendView() {
        // All three must hold: a gift is selected, that gift allows quick send, and the view is
        // bound. Otherwise nothing is shown.
        if (selectedGift != null && selectedGift.showQuicklySendView() && mQuicklySendView != null) {
            // The combo id comes from the selected gift. ComboEndEvent clears the gift's id,
            // so a reopened send view starts a fresh combo instead of continuing an old one.
            loopId = selectedGift.getLoopId();
            mQuicklySendView.setShowing(true);
            mQuicklySendView.start(selectedGift.getIconUrl(), new QuicklySendView.SendCallback() {
                @Override
                public void onComboEnd() {
                    // When a combo ends, the id is dropped, so the next tap draws a new one, while
                    // the selected gift stays.
                    loopId = null;
                }

                @Override
                public void onClose() {
                    selectedGift = null;
                    loopId = null;
                }

                @Override
                public void onSend(long count) {
                    // a fresh combo gets a new random loop id
                    if (loopId == null) {
                        // nextInt(10000) yields 0 to 9999, so the id falls in 1 to 10000. For
                        // example, a draw of 0 gives 1 and a draw of 9999 gives 10000.
                        loopId = (long) (new SecureRandom().nextInt(10000)) + 1;
                    }
                    // sendGift reads the loopId field, so every send in one combo carries the same
                    // id.
                    sendGift(count);
                }
            });
        }
    }

    private void sendGift(long count) {
        if (selectedGift != null) {
            if (anchorData != null) {
                long hostId = anchorData.getUid();
                // The gift goes to the current anchor's uid. The reply is observed with this
                // fragment's lifecycle and handed to onGiftSent with the count that was sent.
                giftViewModel.sendGiftDetailed(selectedGift.getGid(), 0L, hostId, loopId, count, true)
                        .observe(this, response -> onGiftSent(count, response));
            }
        }
    }

    private void onGiftSent(final long count, ApiResponse response) {
        // A success is tracked by gift count. On failure the quick-send view is reset, and the
        // fast-click check drops errors that repeat in quick succession.
        if (response.isOk()) {
            AnalyticsManager.getInstance().trackSendGift(count);
        } else {
            mQuicklySendView.reset();
            if (ClickUtils.isFastClick(mQuicklySendView)) {
                return;
            }
            // A balance error sends the user to charging, and any other error shows the server's
            // English message as a toast.
            if (ErrorCode.F_BALANCE == response.getStatus()) {
                startCharge();
            } else {
                ToastUtils.showToast(getContext(), response.getMessageEn());
            }
        }
    }

    private void showUserProfile(long userId) {
        profileDialog = LiveUserProfileDialog.newInstance(userId);
        profileDialog.show(getChildFragmentManager(), "profile_dialog");
    }

    private void showUserActionWarning(UserAction payload) {
        // The localized text replaces the payload's text only when the lookup returns something
        // non-empty. Otherwise the original text is shown.
        String text = I18nRepo.getInstance().getResource(payload.getTextI18n());
        if (!TextUtils.isEmpty(text)) {
            payload.setText(text);
        }
        ConfirmDialog dlg = new ConfirmDialog();
        dlg.setContent(payload.getText());
        dlg.setShowCancel(false);
        dlg.show(getChildFragmentManager(), "warn_dialog");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the streaming side opens audience profiles. The position indexes the adapter's
        // current list, which onAudienceChanged replaces.
        if (isFemaleUser()) {
            LiveAudience liveAudience = (LiveAudience) audienceAdapter.getData().get(position);
            showUserProfile(liveAudience.getUid());
        }
    }

    private void sendLiveNotice() {
        // Only the viewer side gets the live notice, queued into the publish list as a payload
        // with no content.
        if (!isFemaleUser()) {
            PayloadWrapper wrapper = new PayloadWrapper();
            wrapper.setPayloadType(PayloadType.LIVE_NOTICE);
            mLiveRvPub.enqueue(wrapper);
        }
    }

    @Override
    protected void onOtherMessage(PayloadWrapper wrapper) {
        super.onOtherMessage(wrapper);
        if (null == wrapper) {
            return;
        }
        // USER_ACTION opens a warning dialog, and USER_RING_TO hides the send layout if it has
        // been inflated. Every other type is handled only by the base class.
        switch (wrapper.getPayloadType()) {
            case USER_ACTION:
                showUserActionWarning((UserAction) wrapper.getPayload());
                break;
            case USER_RING_TO:
                if (sendLayout != null) {
                    sendLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onKeyboardShown() {
        if (isDetached()) {
            return;
        }
        // The bottom bar hides while typing. If the keyboard helper reports the keyboard as not
        // shown, the emoji panel is closed and its flag reset.
        mRlBom.setVisibility(View.GONE);
        if (!(Boolean) keyboardHelper.getKeyboardState(activity, activity.getWindow().getDecorView()).first) {
            hideEmojiPanel();
            emojiPanelShown = false;
        }
        EventBusUtils.postMessage("show_key_board", true);
    }

    @Override
    protected void onKeyboardHidden() {
        if (isDetached()) {
            return;
        }
        // When the emoji panel replaced the keyboard, the input stays open and the bottom bar
        // stays hidden. The posted value tells listeners whether the input area is still up.
        if (!emojiPanelShown) {
            hideInput();
            mRlBom.setVisibility(View.VISIBLE);
        }
        EventBusUtils.postMessage("show_key_board", emojiPanelShown);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_layout;
    }

    @Override
    protected void onAudienceChanged(LiveAudienceChange payload) {
        // The count is shown as plain text, and the horizontal strip is refilled with the new
        // audience list.
        mTvAudience.setText("" + payload.getAudienceCount());
        List<LiveAudience> audiences = payload.getLiveUserLists();
        audienceAdapter.setNewData(audiences);
    }

    @Override
    protected void onLiveComplete() {
        hideInput();
        // The streaming side turns off Config.enableLogging and stops the live through the host
        // activity. The viewer side reports the live as not found.
        if (isFemaleUser()) {
            Config.enableLogging = false;
            liveHostActivity.stopLiveForUser();
        } else {
            liveGuestActivity.onLiveNotFound();
        }
    }

    @Override
    protected void onStreamValueChanged(LiveStreamValue payload) {
        if (isFemaleUser()) {
            return;
        }
        // Status 0 hides the busy tip. Any other value shows it and hides the leave tip, but only
        // 1 marks the host as streaming. For example, status 2 shows the busy tip while
        // isStreaming stays false.
        isStreaming = payload.getStreamStatus() == 1;
        if (payload.getStreamStatus() == 0) {
            // The visibility checks mean the leave tip is hidden only when the busy tip goes from
            // gone to visible.
            if (mTvHostBusyTips.getVisibility() == View.VISIBLE) {
                mTvHostBusyTips.setVisibility(View.GONE);
            }
        } else {
            if (mTvHostBusyTips.getVisibility() == View.GONE) {
                mTvHostBusyTips.setVisibility(View.VISIBLE);
                mTvHostLeaveTips.setVisibility(View.GONE);
            }
        }
        if (liveGuestActivity != null) {
            liveGuestActivity.onStreamStatus(payload);
        }
    }

    /**
     * Switches the fragment to another anchor without recreating it. The publish list, gift
     * animations, toggles, audience, selected gift, tips, quick-send view and pending messages are
     * all reset before the new anchor is bound.
     */
    public void bindAnchor(LiveAnchorData anchorData, boolean canShowFollow) {
        this.anchorData = anchorData;
        anchorId = anchorData.getUid();
        anchorName = this.anchorData.getName();
        if (mLiveRvPub != null) {
            mLiveRvPub.clear();
            mLiveRvPub.setAnchorId(anchorId);
            mLiveRvPub.setTranslate(false);
        }
        if (mLiveRdGift != null) {
            mLiveRdGift.clearGifts();
        }
        if (mIvTranslate != null) {
            mIvTranslate.setSelected(false);
        }
        if (mIvCameraChange != null) {
            mIvCameraChange.setSelected(false);
        }
        audienceAdapter.setNewData(null);
        selectedGift = null;
        mFreezeView.setVisibility(View.GONE);
        LogUtils.debug("fzt", mFreezeView == null ? "null" : "no null");
        mTvHostBusyTips.setVisibility(View.GONE);
        mTvHostLeaveTips.setVisibility(View.GONE);
        mQuicklySendView.setVisibility(View.GONE);
        // The message queue is emptied before bindAnchorInfo. Doing it afterwards would also drop
        // the follow prompt that the call just scheduled.
        handler.removeCallbacksAndMessages(null);
        mTvAudience.setText("0");
        bindAnchorInfo(canShowFollow);
        sendLiveNotice();
        // Dialogs opened for the previous anchor are dismissed last, so none of them stays over
        // the new room.
        FragmentUtils.dismissAllDialogFragments(getChildFragmentManager());
    }

    public void showHostLeaveTips() {
        // The leave tip replaces the busy tip, so the two are never shown together by this method.
        if (isDetached() || isHidden()) {
            return;
        }
        if (mTvHostLeaveTips != null) {
            mTvHostLeaveTips.setVisibility(View.VISIBLE);
        }
        if (mTvHostBusyTips != null) {
            mTvHostBusyTips.setVisibility(View.GONE);
        }
    }

    public void hideHostLeaveTips() {
        if (mTvHostLeaveTips != null) {
            mTvHostLeaveTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The freeze view is suppressed before the base class tears the views down.
        mFreezeView.suppress();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide, dialogs are closed and the queued prompt is dropped, so nothing pops up over a
        // hidden room.
        if (hidden) {
            mFreezeView.suppress();
            FragmentUtils.dismissAllDialogFragments(getChildFragmentManager());
            if (profileDialog != null && profileDialog.isAdded()) {
                profileDialog.dismissAllowingStateLoss();
            }
            if (giftDialog != null && giftDialog.isAdded()) {
                giftDialog.dismissAllowingStateLoss();
            }
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A prompt still queued at destroy time would otherwise reach the fragment through the
        // handler after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    private void handleDelayedMessage(Message msg) {
        // A prompt that arrives while the fragment is hidden is dropped, not re-queued.
        if (isHidden()) {
            return;
        }
        switch (msg.what) {
            case MessageHandler.MSG_SHOW_FOLLOW:
                showFollowDialog();
                break;
        }
    }

    /**
     * Delivers delayed messages to the fragment through a weak reference. Once the fragment has
     * been collected, messages are ignored.
     */
    class MessageHandler extends Handler {
        static final int MSG_SHOW_FOLLOW = 0x201;
        private WeakReference<LiveFragment> fragmentRef;

        public MessageHandler(LiveFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (fragmentRef.get() != null) {
                fragmentRef.get().handleDelayedMessage(msg);
            }
        }
    }

    @Override
    protected PublishTextView.OnUsernameClickListener getUsernameClickListener() {
        // Taps on user names in the publish list are routed to onUserNameClick.
        return LiveFragment.this::onUserNameClick;
    }

    private void onUserNameClick(long userId) {
        // Only the streaming side opens profiles from names, and a tap on the user's own name is
        // ignored.
        if (isFemaleUser()) {
            if (userId == UserManager.getInstance().getUser().getUid()) {
                return;
            }
            showUserProfile(userId);
        }
    }
}
