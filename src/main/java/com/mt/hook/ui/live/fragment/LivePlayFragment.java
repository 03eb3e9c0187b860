/*
 * Drives a guest's view of a live stream. It reads the anchor's UserInfo from the fragment
 * arguments and shows the avatar, name and a follow button. It updates the audience count and
 * host-busy tips from overridden stream callbacks. All button taps go through one onClick, which
 * hands follow, call, gift and leave actions to RelationViewModel, the hosting LiveGuestActivity
 * and dialogs. A FragmentHandler carries a delayed 513 message, queued when the anchor is not
 * followed; it is cancelled on a successful follow, on hide and on destroy. loadData depends on
 * mUserInfo and mHandler, which initData sets, so initData must run first.
 */
package com.mt.hook.ui.live.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.hook.HookApplication;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.live.LiveAudienceChange;
import com.mt.hook.data.im.payload.live.LiveStreamValue;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.Relation;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.LiveFreezeView;
import com.mt.hook.ui.widget.giftview.GiftDialog;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.FragmentUtils;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;

import java.lang.ref.WeakReference;

public class LivePlayFragment extends BaseLiveFragment {

    /**
     * These view fields are filled by LivePlayFragment_ViewBinding and nulled by its unbind(), so
     * they hold nothing after the bindings are cleared.
     */
    @BindView(R.id.iv_avatar)
    AvatarView mIvAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.tv_audience)
    AppCompatTextView mTvAudience;
    @BindView(R.id.fl_favorites)
    FrameLayout mFlFavorites;
    @BindView(R.id.rl_user_info)
    LinearLayoutCompat mRlUserInfo;
    @BindView(R.id.viewstub_live_notify)
    ViewStub mViewstubLiveNotify;
    /**
     * Holds the call button bound from tv_call. The keyboard callbacks and hideInput show and hide
     * it.
     */
    @BindView(R.id.tv_call)
    AppCompatTextView mIvCall;
    @BindView(R.id.iv_message)
    AppCompatImageView mIvMessage;
    @BindView(R.id.iv_translate)
    AppCompatImageView mIvTranslate;
    @BindView(R.id.iv_gift)
    AppCompatImageView mIvGift;
    @BindView(R.id.viewstub_ll_send)
    ViewStub mViewstubLlSend;
    @BindView(R.id.live_ll_pub)
    LinearLayoutCompat mLiveLlPub;
    @BindView(R.id.tv_host_busy_tips)
    AppCompatTextView mTvHostBusyTips;
    @BindView(R.id.iv_close)
    AppCompatImageView mIvClose;
    @BindView(R.id.status_bar_view)
    View mStatusBarView;
    @BindView(R.id.tv_host_leave_tips)
    AppCompatTextView mTvHostLeaveTips;
    @BindView(R.id.freeze_view)
    LiveFreezeView mFreezeView;

    /**
     * Set only when the host activity is a LiveGuestActivity. Call mode, report, leave,
     * stream-status and live-complete handling all go through it.
     */
    private LiveGuestActivity mLiveGuestActivity;
    private UserInfo mUserInfo;
    private RelationViewModel mRelationViewModel;
    private ChatViewModel mChatViewModel;
    /**
     * True when the last stream value had status 1. It decides whether the call button shows the
     * busy dialog or starts a video call.
     */
    private boolean streamOn;

    /**
     * Holds the fragment only through a WeakReference. A delayed message still in the queue then
     * does not keep the fragment reachable, and a message that arrives after the fragment is
     * collected is dropped.
     */
    class FragmentHandler extends Handler {

        private WeakReference<LivePlayFragment> mFragmentRef;

        public FragmentHandler(LivePlayFragment fragment) {
            mFragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (mFragmentRef.get() != null) {
                mFragmentRef.get().handleDelayedMessage(msg);
            }
        }
    }

    /**
     * Only message code 513 is acted on. bindAnchorInfo queues it, and resetFavoriteState,
     * onHiddenChanged and onDestroy remove it.
     */
    private void handleDelayedMessage(Message msg) {
        switch (msg.what) {
            case 513:
                onCallTimeout();
                break;
            default:
                break;
        }
    }

    private FragmentHandler mHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_play_layout;
    }

    private void onCallTimeout() {
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The arguments must carry the UserInfo under "DATA". When the UserInfo or its UserBase is
        // missing, anchorId and anchorName keep their inherited values.
        mUserInfo = getArguments().getParcelable("DATA");
        if (mUserInfo != null && mUserInfo.getUserBase() != null) {
            UserBase userBase = mUserInfo.getUserBase();
            anchorId = userBase.getUid();
            anchorName = userBase.getName();
        }

        if (activity instanceof LiveGuestActivity) {
            mLiveGuestActivity = (LiveGuestActivity) activity;
        }
        // Both view models are scoped to this fragment, so they are not shared with the activity
        // or with other fragments.
        mRelationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        mChatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);

        // Created here so it exists before loadData and bindAnchorInfo queue the delayed message.
        mHandler = new FragmentHandler(this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Pads the status bar placeholder so the top controls sit below the system bar.
        StatusBarUtils.applyStatusBarPadding(getContext(), mStatusBarView);
        mTvAudience.setTypeface(HookApplication.gilroyTypeface);
    }

    @Override
    protected void loadData() {
        // A LIVE_NOTICE payload is queued into the public message list before the anchor info is
        // bound.
        sendLiveNotice();

        // Passing true lets bindAnchorInfo queue the delayed 513 message when the anchor is not
        // followed.
        bindAnchorInfo(true);
    }


    /**
     * On success the follow button is hidden and the loading view is closed. On failure the server
     * message is shown through showMessage, and hideLoading is not called on that path.
     */
    private void onCallResult(ApiResponse response) {
        if (response.isSuccess()) {
            resetFavoriteState();
            hideLoading();
        } else {
            showMessage(response.getMessage(), false);
        }
    }

    /**
     * Public so other code can mark the anchor as followed. It cancels the pending 513 message,
     * hides the follow button and turns on the avatar's follow indicator.
     */
    public void resetFavoriteState() {
        mHandler.removeMessages(513);
        mFlFavorites.setVisibility(View.GONE);
        mIvAvatar.setFollowVisible(true);
    }

    private void onFavoriteClick() {
        showLoading();
        // The observer is tied to this fragment's lifecycle, so the response is delivered only
        // while the fragment is active.
        mRelationViewModel.setFollowState(anchorId, true).observe(this, apiResponse -> {
            onCallResult(apiResponse);
        });
    }

    private void showGiftDialog() {
        // The emoji panel flag is cleared so the keyboard callbacks treat the panel as closed
        // while the gift dialog is up.
        emojiPanelShown = false;
        GiftDialog dialog = GiftDialog.newLiveInstance(anchorId, true);
        dialog.setDiamondClickListener(view -> onGiftSent(dialog, view));
        dialog.show(getChildFragmentManager(), "giftDialog");
    }

    /**
     * Tapping the diamond area closes the dialog even if state was already saved, then starts the
     * recharge flow through startCharge.
     */
    private void onGiftSent(GiftDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
        startCharge();
    }

    /**
     * When the stream is on (status 1), a busy ring message is recorded and posted and a busy
     * dialog is shown. Otherwise the activity switches to "VIDEO" call mode.
     */
    private void onCallClick() {
        if (streamOn) {
            sendBusyCallMessage();
            showBusyDialog();
        } else {
            mLiveGuestActivity.onCallModeChanged("VIDEO");
        }
    }

    /**
     * Builds a ChatUser from the anchor's UserBase and saves a USER_RING_BUSY video message
     * through the chat view model. The saved result is posted on the "call_message" event channel.
     */
    private void sendBusyCallMessage() {
        UserBase userBase = mUserInfo.getUserBase();
        ChatUser user = new ChatUser();
        user.setId(userBase.getUid());
        user.setName(userBase.getName());
        user.setAvatar(userBase.getAvatar());
        EventBusUtils.postMessage("call_message", mChatViewModel.saveCallMessage(user, PayloadType.USER_RING_BUSY, "", "VIDEO", true));
    }

    /**
     * Loads the avatar with a circle crop and placeholder, sets the name, and shows the follow
     * button only when relation.follow() is false. With flag true and no follow, message 513 is
     * queued for 30 * 1000 = 30000 ms later.
     */
    private void bindAnchorInfo(boolean flag) {

        UserBase userBase = mUserInfo.getUserBase();
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(activity);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);

        ImageLoader imageLoader = builder.build();
        imageLoader.loadUrl(userBase.getAvatar(), mIvAvatar.getIv());

        mTvName.setText(userBase.getName());

        Relation relation = mUserInfo.getRelation();
        boolean followed = relation.follow();
        mFlFavorites.setVisibility(followed ? View.GONE : View.VISIBLE);
        if (!followed && flag) {
            mHandler.sendEmptyMessageDelayed(513, 30 * 1000);
        }
    }

    @Override
    protected void onAudienceChanged(LiveAudienceChange change) {
        // Concatenating with "" turns the count into text; a count of 12 displays as "12".
        mTvAudience.setText("" + change.getAudienceCount());
    }

    @Override
    protected void onKeyboardHidden() {
        // When the keyboard closes with no emoji panel open, the tap-to-dismiss listener on the
        // root is removed and the call button and bottom bar come back. With the emoji panel open,
        // the layout is left as it is.
        if (!emojiPanelShown) { // 如果表情面板打开不处理内容
            if (mRootView != null) {
                mRootView.setOnClickListener(null);
            }
            hideInput();

            mIvCall.setVisibility(View.VISIBLE);
            mRlBom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onKeyboardShown() {
        // While the keyboard is up, a tap on the root view runs hideInputClickListener. The bottom
        // bar and call button are hidden meanwhile.
        mRootView.setOnClickListener(hideInputClickListener);
        mRlBom.setVisibility(View.GONE);
        mIvCall.setVisibility(View.GONE);

        // The first element of the returned keyboard state pair is read as a Boolean. When it is
        // false, the emoji panel is closed and its flag is reset.
        if (!(Boolean) keyboardHelper.getKeyboardState(activity, activity.getWindow().getDecorView()).first) {
            hideEmojiPanel();
            emojiPanelShown = false;
        }
    }

    @Override
    protected void hideInput() {
        super.hideInput();
        // Brings the call button back after the base hides the input. The null check covers calls
        // made after the bindings have been cleared.
        if (mIvCall != null) {
            mIvCall.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_avatar,
            R.id.tv_call,
            R.id.iv_message,
            R.id.iv_translate,
            R.id.iv_gift,
            R.id.fl_favorites,
            R.id.iv_close})
    public void onClick(View view) {
        // ClickUtils ignores fast repeated taps on the same view, on top of the binding's own
        // debouncing.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_call:
                onCallClick();
                break;
            case R.id.iv_message:
                showInput();
                break;
            case R.id.iv_translate:
                // toggleTranslate flips the translate state for the tapped view, and its result is
                // passed to the public message list.
                mLiveRvPub.setTranslate(toggleTranslate(view));
                break;
            case R.id.fl_favorites:
                onFavoriteClick();
                break;
            case R.id.iv_avatar:
                AnchorDetailActivity.launchWithData(getContext(), anchorId, true);
                break;
            case R.id.iv_report:
                mLiveGuestActivity.showReportDialog();
                break;
            case R.id.iv_gift:
                showGiftDialog();
                break;
            case R.id.iv_close:
                mLiveGuestActivity.confirmLeave();
                break;
            default:
                break;

        }
    }


    @Override
    protected void onLiveComplete() {
        // Input is hidden before the activity is told the live stream was not found.
        hideInput();
        mLiveGuestActivity.onLiveNotFound();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending message and callback on this handler, including the delayed 513
        // message.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        // The freeze view is suppressed before the base tear-down runs, while the field still
        // refers to the view.
        mFreezeView.suppress();
        super.onDestroyView();
    }

    @Override
    protected void onStreamValueChanged(LiveStreamValue value) {
        // Status 1 sets streamOn; any other value clears it. Status 0 hides the busy tip. Any
        // other status shows the busy tip and hides the leave tip, but only when the busy tip was
        // GONE, so an INVISIBLE tip is left untouched.
        streamOn = value.getStreamStatus() == 1;

        if (value.getStreamStatus() == 0) {
            if (mTvHostBusyTips.getVisibility() == View.VISIBLE) {
                mTvHostBusyTips.setVisibility(View.GONE);
            }
        } else {
            if (mTvHostBusyTips.getVisibility() == View.GONE) {
                mTvHostBusyTips.setVisibility(View.VISIBLE);
                mTvHostLeaveTips.setVisibility(View.GONE);
            }
        }

        // The activity receives every stream value, after the tips are updated.
        mLiveGuestActivity.onStreamStatus(value);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the freeze view is suppressed, child dialogs such as the gift and busy
        // dialogs are dismissed, and the pending 513 message is cancelled. Showing the fragment
        // again does not re-queue that message.
        if (hidden) {
            mFreezeView.suppress();
            FragmentUtils.dismissAllDialogFragments(getChildFragmentManager());
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void sendLiveNotice() {
        PayloadWrapper wrapper = new PayloadWrapper();
        wrapper.setPayloadType(PayloadType.LIVE_NOTICE);
        mLiveRvPub.enqueue(wrapper);
    }

    private void showBusyDialog() {
        // A single-button dialog tagged "call_busy_dialog" that puts two strings on separate
        // lines. Its confirm and dismiss listeners have empty bodies, so the dialog simply closes.
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.setFlag(false);
        builder.setContent(String.format("%s\n%s", getResources().getString(R.string.other_busy), getResources().getString(R.string.please_call_later)));
        builder.setShowCancel(false);
        builder.setConfirmText(getResources().getString(R.string.sure));
        builder.setConfirmColor(getResources().getColor(R.color.purple));
        builder.setDismissListener(dialog -> {

        });

        builder.setConfirmListener(view -> {

        });

        ConfirmDialog dialog = builder.build();
        dialog.show(getChildFragmentManager(), "call_busy_dialog");
    }

}
