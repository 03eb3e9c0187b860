/*
 * Runs the in-call overlay of a live video or voice call: call controls, peer profile, balance
 * warnings, a public message list and gift combos drawn over the call. A factory stores a
 * CallingData parcel in the arguments; initData copies it into fields, initViews and loadData
 * configure the buttons, and bindCallingData reuses the same instance for a new call by resetting
 * the per-call state. Incoming IM events arrive through EventBus subscribers and are routed either
 * to the message list or to the gift layout. Camera, microphone and end-call actions are forwarded
 * to the hosting BaseLiveActivity. A Handler loop emits floating hearts until the fragment is
 * hidden or destroyed.
 */
package com.mt.hook.ui.live.fragment;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.im.payload.CallValue;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.PubSendBody;
import com.mt.hook.data.im.payload.UserChat;
import com.mt.hook.data.im.payload.UserGift;
import com.mt.hook.data.model.CallingData;
import com.mt.hook.data.model.GiftCombo;
import com.mt.hook.data.model.ReportReason;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.messaging.client.payload.PayloadParser;
import com.mt.hook.topic.call.CallPublishTopic;
import com.mt.hook.event.KeyValue;
import com.mt.hook.event.ValueBox;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.ui.call.dialog.BeautySettingDialog;
import com.mt.hook.ui.live.activity.BaseLiveActivity;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.PermissionsDialog;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.ui.widget.RiseNumberTextView;
import com.mt.hook.ui.widget.dialog.HostCallFreeCardDialog;
import com.mt.hook.ui.widget.giftview.GiftDialog;
import com.mt.hook.ui.widget.heartlayout.HeartLayout;
import com.mt.hook.ui.widget.rewardlayout.RewardLayout;
import com.mt.hook.ui.widget.rewardlayout.anim.GiftAnimations;
import com.mt.hook.ui.widget.rewardlayout.anim.GiftLuckAnimator;
import com.mt.hook.ui.widget.rewardlayout.model.RewardItem;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.FragmentUtils;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.SpUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.utils.translate.ChatHelper;
import com.mt.hook.vm.MiscViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;

import mqtt.client.event.message.InstantMessageEvent;
import mqtt.client.event.message.TraceableMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CallingFragment extends BaseLiveFragment {

    /**
     * Argument key under which newInstance stores the CallingData parcel and initData reads it
     * back.
     */
    private static String DATA_KEY = "data";

    @BindView(R.id.call_beauty)
    AppCompatImageView mCallBeauty;
    @BindView(R.id.iv_call_close)
    AppCompatImageView mIvCallClose;
    @BindView(R.id.call_camera_change)
    AppCompatImageView mCallCameraChange;
    @BindView(R.id.call_camera_open)
    AppCompatImageView mCallCameraOpen;
    @BindView(R.id.call_microphone)
    AppCompatImageView mCallMicrophone;
    @BindView(R.id.call_close_camera)
    AppCompatImageView mCallCloseCamera;
    @BindView(R.id.call_message)
    AppCompatImageView mCallMessage;
    @BindView(R.id.call_gifts)
    AppCompatImageView mCallGifts;
    @BindView(R.id.iv_call_report)
    AppCompatTextView mIvCallReport;
    @BindView(R.id.call_auto_translate)
    AppCompatImageView mCallAutoTranslate;
    @BindView(R.id.fl_favorites)
    FrameLayout mFlFavorites;
    @BindView(R.id.iv_avatar)
    AvatarView mIvAvatar;
    @BindView(R.id.iv_balance)
    AppCompatImageView mIvBalance;
    @BindView(R.id.bottom_view)
    View mBottomView;
    @BindView(R.id.heart_layout)
    HeartLayout mHeartLayout;
    @BindView(R.id.rl_anchor_info)
    LinearLayoutCompat mRlAnchorInfo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.ll_coins)
    LinearLayout mLlCoins;
    @BindView(R.id.tv_call_card)
    AppCompatTextView mTvCallCard;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.live_ll_pub)
    LinearLayoutCompat mLiveLlPub;
    @BindView(R.id.viewstub_ll_send)
    ViewStub mViewstubLlSend;
    @BindView(R.id.statusBarView)
    View mStatusBarView;
    private boolean isCameraClosed;// 用于记录用户是否手动关闭摄像头
    private boolean isFemale;
    /**
     * Each balance warning fires at most once per call; bindCallingData clears both flags for the
     * next call.
     */
    private boolean tooLowTwoMinWarned;
    private boolean tooLowOneMinWarned;
    /**
     * True when the call uses a free card; it decides whether the card label, the one-time host
     * dialog or the guest tip is shown.
     */
    private boolean freeCard;
    private String callType;
    private long price;
    /**
     * Cost unit that updateBalance compares the balance against, as multiples of two and three.
     */
    private long callId;
    private long peerId;
    private boolean sendTracked; // 发送按钮埋点
    private boolean turnTracked; // 翻转摄像头埋点
    private boolean closeTracked; // 关闭摄像头按钮埋点
    private boolean muteTracked; // 麦克风静音点击埋点
    private boolean beautyTracked; // 美颜按钮埋点
    private MiscViewModel miscViewModel;
    private RelationViewModel relationViewModel;
    private CallingData callingData;
    /**
     * Holds the duration and ticket score for the current call; it is replaced with a fresh
     * instance on each rebind.
     */
    private CallValue callValue;
    private ChatHelper chatHelper;
    private BaseLiveActivity activity;
    private ReportDialog reportDialog;
    private HostCallFreeCardDialog freeCardDialog;

    // 心动
    Handler messageHandler = new Handler() {
        // Adds one heart and queues message 1 again after 700 ms, so once started the loop keeps
        // running until removeCallbacksAndMessages clears the queue. The Handler binds to the
        // looper of the thread that constructs the fragment.
        private void emitHeart() {
            if (mHeartLayout != null) {
                mHeartLayout.addHeartStyled(R.color.transparent, R.mipmap.alpha, R.mipmap.call_move_heart);
            }
            //间隔时间
            messageHandler.sendEmptyMessageDelayed(1, 700);
        }

        // Message 1 drives the heart loop. Message 2 has no action here: it is only queued for
        // guests in initViews with a 15 s delay and removed again in bindComboView when the first
        // gift combo is bound.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    messageHandler.post(() -> emitHeart());
                    break;
                case 2:
                    break;
            }
        }
    };

    /**
     * This is the only place the arguments are set, so initData's getArguments() call relies on
     * the fragment having been created here.
     */
    public static CallingFragment newInstance(CallingData data) {
        Bundle bundle = new Bundle();
        CallingFragment callingFragment = new CallingFragment();
        bundle.putParcelable(DATA_KEY, data);
        callingFragment.setArguments(bundle);
        return callingFragment;
    }


    // 翻译点击事件
    private void toggleAutoTranslate() {
        // Flips the helper's flag, then reads it back so the button state and the message list's
        // translate mode both follow the helper.
        chatHelper.setAutoTranslate(!chatHelper.isAutoTranslate());
        mCallAutoTranslate.setSelected(chatHelper.isAutoTranslate());
        mLiveRvPub.setTranslate(chatHelper.isAutoTranslate());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calling_layout;
    }

    /**
     * Builds the adapter that RewardLayout calls to inflate, update and finish each gift combo
     * row, casting every RewardItem to GiftCombo.
     */
    @Override
    protected RewardLayout.GiftAdapter<GiftCombo> createGiftAdapter() {
        return new RewardLayout.GiftAdapter() {
            @Override
            public View onInit(View view, RewardItem item) {
                return bindComboView(view, (GiftCombo) item);
            }

            @Override
            public View onUpdate(View view, RewardItem item, RewardItem nextItem, int count) {
                return updateComboCount(view, (GiftCombo) item, (GiftCombo) nextItem, count);
            }

            @Override
            public void onComboEnd(View view, RewardItem item, int count) {
                playComboAnimation(view, (GiftCombo) item, count);
            }

            @Override
            public AnimationSet getOutAnimation() {
                return isFemale ? GiftAnimations.hostItemAnimationSet(activity) : GiftAnimations.guestItemAnimationSet(activity);
            }

            public void playComboAnimation(View view, GiftCombo combo, int count) {
                RiseNumberTextView tvCount = view.findViewById(R.id.tv_count);
                playGiftAnimation(view, tvCount);
            }


            // Cancels the pending guest message 2, then fills the row with the gift name, the
            // count as "x" plus the size (for example "x5") and the circle-cropped gift image.
            public View bindComboView(View view, GiftCombo combo) {

                messageHandler.removeMessages(2);

                AppCompatImageView ivGift = view.findViewById(R.id.iv_gifts);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvCount = view.findViewById(R.id.tv_count);

                tvName.setText(combo.getGiftName());
                tvCount.setText("x" + combo.getTheSendGiftSize());

                ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(activity);
                builder.withCircleCrop(true);

                builder.build().loadUrl(combo.getGiftImg(), ivGift);

                return view;
            }

            // Animates the count when it jumps by more than one and sets it directly otherwise.
            // For example, 3 to 7 animates through the values, while 3 to 4 (or any difference of
            // zero or less) just shows 4. The target is written back into prevCombo so the row's
            // item carries the latest count, and the luck animator then plays on the count view.
            public View updateComboCount(View view, GiftCombo prevCombo, GiftCombo nextCombo, int count) {
                RiseNumberTextView tvCount = (RiseNumberTextView) view.findViewById(R.id.tv_count);

                long startNumber = prevCombo.getTheSendGiftSize();
                long targetNumber = nextCombo.getTheSendGiftSize();

                if ((targetNumber - startNumber) > 1) {
                    tvCount.animateNumber(startNumber, targetNumber);
                } else {
                    tvCount.setStaticNumber(targetNumber);
                }

                prevCombo.setTheSendGiftSize(targetNumber);

                GiftLuckAnimator giftLuckAnimator = new GiftLuckAnimator();
                giftLuckAnimator.start(tvCount);

                return view;
            }

        };
    }

    // 开始心动
    private void startHeartAnimation() {
        // Starts the self-rescheduling heart loop in messageHandler.
        messageHandler.sendEmptyMessage(1);
    }

    // 显示免费卡dialog
    private void showFreeCardDialog(View v) {
        // The dialog is created once and reused; it is not shown again while it is already
        // showing.
        if (freeCardDialog == null) {
            freeCardDialog = new HostCallFreeCardDialog(activity);
        }

        if (!freeCardDialog.isShowing()) {
            freeCardDialog.showAt(v);
        }
    }

    // 显示美颜
    public void showBeautyDialog() {
        // The analytics event is sent at most once per call because bindCallingData clears
        // beautyTracked; a new dialog is created on every click.
        if (!beautyTracked) {
            AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.CALLING_BEAUTY);
            beautyTracked = true;
        }
        BeautySettingDialog beautySettingDialog = new BeautySettingDialog();
        beautySettingDialog.show(getChildFragmentManager(), "beauty_dialog");
    }

    /**
     * Reads the call parameters out of the parcel and scopes both ViewModels to this fragment. The
     * host activity must be a BaseLiveActivity, or the cast throws.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        activity = (BaseLiveActivity) getActivity();
        callingData = getArguments().getParcelable(DATA_KEY);
        price = callingData.getPrice();
        callId = callingData.getCallId();
        freeCard = callingData.isFreeCard();
        peerId = callingData.getUid();
        callType = callingData.getCallType();
        isFemale = isFemaleUser();

        chatHelper = new ChatHelper();
        callValue = new CallValue();
        miscViewModel = ViewModelProviders.of(this).get(MiscViewModel.class);
        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
    }


    /**
     * Chooses the controls by role: female users get the close-camera button and a coin icon,
     * others get the camera-open button and a diamond icon, and the gift barrage layout is picked
     * to match.
     */
    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        StatusBarUtils.applyStatusBarPadding(activity, mStatusBarView);
        startHeartAnimation();
        mCallCameraOpen.setVisibility(isFemale ? GONE : VISIBLE);
        mCallCloseCamera.setVisibility(isFemale ? VISIBLE : GONE);
        mIvBalance.setImageResource(isFemale ? R.mipmap.coin48 : R.mipmap.diamond);
        mTvBalance.setTypeface(HookApplication.gilroyTypeface);
        mTvCallCard.setTypeface(HookApplication.gilroyTypeface);
        mCallGifts.setVisibility(VISIBLE);
        mLiveRdGift.setGiftItemRes(isFemale ? R.layout.host_gift_barrage : R.layout.guest_gift_barrage);
        mLiveRdGift.setGiftAdapter(createGiftAdapter());
        mCallAutoTranslate.setSelected(chatHelper.isAutoTranslate());
        mLiveRvPub.setTranslate(chatHelper.isAutoTranslate());

        // Only guests queue message 2; it does nothing unless it is removed when the first gift
        // combo is bound.
        if (!isFemale) {
            messageHandler.sendEmptyMessageDelayed(2, 15 * 1000);
        }

        mCallBeauty.setVisibility(isBeautySupported() ? VISIBLE : GONE);

    }

    /**
     * Does nothing while the emoji panel is open, so the input and bottom bar stay as they are.
     * Otherwise it drops the tap-to-hide listener and restores the bottom bar.
     */
    @Override
    protected void onKeyboardHidden() {
        if (!emojiPanelShown) {
            if (mRootView != null) {
                mRootView.setOnClickListener(null);
            }
            hideInput();

            if (mRlBom != null) {
                mRlBom.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * While the keyboard is up, a tap on the root hides the input and the bottom bar is hidden.
     * The emoji panel is closed when the keyboard helper reports its first state value as false.
     */
    @Override
    protected void onKeyboardShown() {
        mRootView.setOnClickListener(hideInputClickListener);
        mRlBom.setVisibility(GONE);
        //输入框打开的时候清掉
        if (!keyboardHelper.getKeyboardState(activity, activity.getWindow().getDecorView()).first) {
            hideEmojiPanel();
            emojiPanelShown = false;
        }
    }

    /**
     * callType must be non-null here, because equals is called on it. Any value other than "VIDEO"
     * is treated as a voice call, which hides beauty, camera-close and camera-open and leaves the
     * camera switch invisible but still taking layout space.
     */
    @Override
    protected void loadData() {
        if (callType.equals("VIDEO")) {
            mCallBeauty.setVisibility(isBeautySupported() ? VISIBLE : GONE);
            mCallCloseCamera.setVisibility(isFemale ? VISIBLE : GONE);
            mCallCameraOpen.setVisibility(isFemale ? GONE : VISIBLE);
            mCallCameraChange.setVisibility(VISIBLE);
        } else {
            mCallBeauty.setVisibility(GONE);
            mCallCameraOpen.setVisibility(INVISIBLE);
            mCallCameraChange.setVisibility(INVISIBLE);
            mCallCloseCamera.setVisibility(GONE);
        }

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(activity);
        builder.withCircleCrop(true);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);

        builder.build().loadUrl(callingData.getAvatar(), mIvAvatar.getIv());
        mTvName.setText(callingData.getName());
        // The follow button is shown only when the peer is not yet followed; the avatar's follow
        // mark shows the opposite state.
        mFlFavorites.setVisibility(callingData.isFollow() ? GONE : VISIBLE);
        mIvAvatar.setFollowVisible(callingData.isFollow());
        mTvFans.setText(getResources().getString(R.string.fans) + ":" + callingData.getFansCount());
        // The free-card label appears only for female users in a free-card call, and the balance
        // reads "0" until updateBalance is first called.
        mTvCallCard.setVisibility(isFemale && freeCard ? VISIBLE : GONE);
        mTvBalance.setText("0");

        if (isFemale) {
            // 显示免费卡
            boolean enableCard = SpUtils.getDefault().getBoolean("host_show_free_card_call_tips", false);
            // The host dialog appears at most once per stored preference: the flag is set to true
            // right after the first showing, so later free-card calls skip it.
            if (freeCard && !enableCard) {
                showFreeCardDialog(mTvCallCard);
                SpUtils.getDefault().putBoolean("host_show_free_card_call_tips", true);
            }
        } else {
            if (freeCard) {
                // 免费卡公屏推消息
                mLiveRvPub.addFreeCardTip();
            }
        }

    }

    /**
     * Handles this user's own traced messages. The "ask_for_gift_id" trace carries raw text and
     * becomes a CALL_ASK_FOR_GIFT_SELF item; any other trace carries JSON whose "body" field
     * becomes a USER_SELF item. A body that is not valid JSON is printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onTraceableInstantMessage(TraceableMessageEvent event) {
        String body = event.getMessage();

        try {
            PayloadWrapper<UserChat> message;
            if ("ask_for_gift_id".equals(event.getTraceId())) {
                message = new PayloadWrapper<>();
                UserChat userChat = new UserChat();
                userChat.setText(body);
                message.setPayload(userChat);
                message.setPayloadType(PayloadType.CALL_ASK_FOR_GIFT_SELF);
            } else {
                message = parseUserChat(body);
            }
            mLiveRvPub.enqueue(message);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing "body" key gives an empty string through optString rather than an exception. For
     * example, {"body":"hi"} gives text "hi".
     */
    private PayloadWrapper<UserChat> parseUserChat(String text) throws JSONException {
        JSONObject body = new JSONObject(text);
        String message = body.optString("body");
        UserChat payLoad = new UserChat();
        payLoad.setText(message);
        PayloadWrapper<UserChat> userChatPayloadWrapper = new PayloadWrapper<>();
        userChatPayloadWrapper.setPayload(payLoad);
        userChatPayloadWrapper.setPayloadType(PayloadType.USER_SELF);
        return userChatPayloadWrapper;
    }


    /**
     * Unparseable messages (a null wrapper) are ignored. Chat and gift-request messages go to the
     * public list, sent gifts become combos keyed by sender, and both CALL_VAL and CALL_OFF copy
     * only the ticket score into callValue. Every other payload type is dropped.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onInstantMessage(InstantMessageEvent messageEvent) {
        PayloadWrapper payloadWrapper = PayloadParser.parseMessage(messageEvent);

        if (payloadWrapper == null) {
            return;
        }

        PayloadType payloadType = payloadWrapper.getPayloadType();

        switch (payloadType) {
            case USER_CHAT:
            case CALL_TEXT:
            case USER_ASK_GIFT: // 向主播索要礼物
                mLiveRvPub.enqueue(payloadWrapper);
                break;
            case USER_CALL_GIFT:// 向主播送出礼物
                UserGift gift = (UserGift) payloadWrapper.getPayload();
                mLiveRdGift.addGift(new GiftCombo(gift, payloadWrapper.getSenderId()));
                break;
            case CALL_VAL:
            case CALL_OFF:
                CallValue data = (CallValue) payloadWrapper.getPayload();
                callValue.setTicketScoreCount(data.getTicketScoreCount());
                break;
            default:
                break;
        }
    }

    // ************************客户端逻辑*********************************

    public void updateDuration(String value) {
        // Updates are ignored once the fragment is no longer added, which avoids touching state
        // after detach.
        if (isAdded()) {
            callValue.setDuration(value);
        }
    }

    /**
     * Shows the balance and warns once per threshold when it falls within three times the price.
     * With price 100: a balance of 250 gives the two-minute toast, 150 gives the one-minute toast
     * (and for guests also opens recharge), and a balance below 100, above 300, or exactly 200 or
     * 300 matches neither branch. The isAdded check prevents getResources from running after
     * detach.
     */
    public void updateBalance(Long value) {
        if (isAdded()) {
            mTvBalance.setText(getResources().getString(isFemale ? R.string.coin : R.string.diamonds) + value);
            if (value >= price) {
                if ((value < (price * 3)) && (value > (price * 2))) {

                    if (tooLowTwoMinWarned) {
                        return;
                    }
                    if (isFemale) {
                        ToastUtils.showToast(activity, getResources().getString(R.string.host_balance_insufficient_tow_min));
                    } else {
                        ToastUtils.showToast(activity, getResources().getString(R.string.guest_balance_insufficient_tow_min));
                    }
                    tooLowTwoMinWarned = true;
                } else if ((value < (price * 2)) && !tooLowOneMinWarned) {
                    if (!isFemale) {
                        Config.primaryAudioPlayer = AnalyticsEvent.RECHARGE_O;
                        startCharge();
                    }
                    if (isFemale) {
                        ToastUtils.showToast(activity, getResources().getString(R.string.host_balance_insufficient_one_min));
                    } else {
                        ToastUtils.showToast(activity, getResources().getString(R.string.guest_balance_insufficient_one_min));
                    }
                    tooLowOneMinWarned = true;
                }
            }
        }
    }

    /**
     * Reuses this fragment for another call: it copies the new parameters, clears the messages and
     * gifts, unselects every control, and resets the warning and tracking flags. It then restarts
     * the heart loop and re-runs loadData so the view matches the new call type and peer. The
     * sendTracked flag keeps its value across rebinds.
     */
    public void bindCallingData(CallingData callingData) {
        this.callingData = callingData;
        this.peerId = callingData.getUid();
        this.callId = callingData.getCallId();
        this.price = callingData.getPrice();
        this.freeCard = callingData.isFreeCard();
        this.callType = callingData.getCallType();
        this.callValue = new CallValue();

        mLiveRvPub.clear();
        mLiveRdGift.resetGifts();
        mCallCameraChange.setSelected(false);
        mCallCloseCamera.setSelected(false);
        mCallCameraOpen.setSelected(false);
        mIvCallClose.setSelected(false);
        mCallMicrophone.setSelected(false);
        isCameraClosed = false;
        tooLowTwoMinWarned = false;
        tooLowOneMinWarned = false;
        muteTracked = false;
        beautyTracked = false;
        closeTracked = false;
        turnTracked = false;
        messageHandler.sendEmptyMessage(1);

        loadData();
    }

    /**
     * Female users always get beauty; other users only on API levels above N. For example, a guest
     * on API 24 gets false and on API 26 gets true.
     */
    public boolean isBeautySupported() {
        return isFemaleUser() ? true : Build.VERSION.SDK_INT <= Build.VERSION_CODES.N ? false : true;
    }

    /**
     * One handler for all control buttons. Clicks that ClickUtils.isFastClick flags are dropped
     * before dispatch.
     */
    @OnClick({R.id.iv_call_close, R.id.call_beauty, R.id.iv_call_report, R.id.call_auto_translate,
            R.id.fl_favorites, R.id.call_close_camera, R.id.call_message, R.id.call_microphone, R.id.call_camera_open,
            R.id.call_camera_change, R.id.call_gifts, R.id.tv_call_card})
    public void onClick(View view) {

        if (ClickUtils.isFastClick(view)) {
            return;
        }

        switch (view.getId()) {
            // 翻译点击事件
            case R.id.call_auto_translate:
                toggleAutoTranslate();
                break;
            case R.id.iv_call_report:
                showReportDialog();
                break;
            case R.id.fl_favorites:
                onFollowClick(view);
                break;
            case R.id.iv_call_close:
                // 结束通话弹窗
                activity.showFinishCallDialog();
                break;
            case R.id.call_beauty:
                // 美颜弹窗
                showBeautyDialog();
                break;
            case R.id.call_close_camera:
                // 关闭/开启摄像头
                onCloseCameraClick();
                break;
            case R.id.call_message:
                // 展开软键盘
                showInput();
                break;
            case R.id.call_microphone:
                // 麦克风开/关点击事件
                onMicrophoneClick(view);
                break;
            case R.id.call_camera_open:
                onCameraOpenClick(view);
                break;
            case R.id.call_camera_change:
                // 反转摄像头点击事件
                onCameraChangeClick(view);
                break;
            case R.id.call_gifts:
                // 礼物按钮
                showGiftDialog();
                break;
            case R.id.tv_call_card:
                showFreeCardDialog(view);
                break;
        }
    }

    // 上报
    protected void showReportDialog() {
        // The report event is tracked on every tap. The dialog and its submit listener are created
        // once, and isAdded prevents a second show while it is on screen.
        AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.CALLING_REPORT);
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
            reportDialog.setOnReportSubmitListener((String content, ReportReason reportReason, boolean isBlock) -> CallingFragment.this.submitReport(content, reportReason, isBlock));
        }

        if (!reportDialog.isAdded()) {
            reportDialog.show(getChildFragmentManager(), "report_dialog");
        }
    }

    // 提交上报
    private void submitReport(String content, ReportReason reportReason, boolean isBlock) {
        // A null reason sends nothing and shows no loading. Otherwise the result is observed with
        // this fragment as the lifecycle owner and handled in onReportResult.
        if (reportReason != null) {
            showLoading();
            miscViewModel.reportHost(content, reportReason, peerId, "call", isBlock).observe(this, (ApiResponse response) -> onReportResult(isBlock, response));
        }
    }

    // 接收监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void connectSuccess(KeyValue message) {
        // Both KeyValue subscribers in this class receive every KeyValue event; each one acts only
        // on its own key. Here an "im_connect" event subscribes to the topic of the current
        // callId.
        if ("im_connect".equals(message.getKey())) {
            ImClient.subscribeTopic(callId);
        }
    }


    // 礼物dialog弹出充值页面
    private void onGiftDialogGetCoins(GiftDialog giftDialog, View view) {
        // Closes the gift dialog before opening recharge so the dialog does not stay on top of the
        // recharge page.
        AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.CALLING_GETCOINS);
        giftDialog.dismissAllowingStateLoss();
        startCharge();
    }

    // 上报结果
    private void onReportResult(boolean isBlock, ApiResponse response) {
        // On success the report dialog is closed, and if blocking was chosen, a ValueBox with the
        // peer id is posted on EventBus. On failure the server's English message is shown and the
        // dialog stays open.
        if (response.isOk()) {
            showMessage(getResources().getString(R.string.report_successful), true);
            reportDialog.dismissAllowingStateLoss();
            if (isBlock) {
                EventBus.getDefault().post(new ValueBox(peerId));
            }
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * A new gift dialog is created on each call, scoped to this call and peer; its diamond button
     * leads to recharge.
     */
    private void showGiftDialog() {
        GiftDialog giftDialog = GiftDialog.newInstance(callId, peerId, "call", true);
        giftDialog.setDiamondClickListener(view -> onGiftDialogGetCoins(giftDialog, view));
        giftDialog.show(getChildFragmentManager(), "giftDialog");
    }


    /**
     * Dismisses every child dialog fragment and the keyboard before handing the end of the call to
     * the activity.
     */
    public void endCall(boolean isHost) {
        FragmentUtils.dismissAllDialogFragments(getChildFragmentManager());
        hideInput();
        activity.endCall(isHost);
    }

    /**
     * Sends the negation of the view's selected state as the new follow state. The view's
     * selection is not changed here, so an unselected button always requests a follow.
     */
    public void onFollowClick(View v) {
        showLoading();
        relationViewModel.setFollowState(peerId, !v.isSelected()).observe(this, (ApiResponse response) -> onFollowResult(v, response));

    }

    /**
     * On success the view becomes GONE when unselected, which is the normal case after following.
     * It then broadcasts "on_follow" with the peer id, tracks the event and confirms to the user.
     */
    private void onFollowResult(View v, ApiResponse response) {
        if (response.isOk()) {
            v.setVisibility(v.isSelected() ? VISIBLE : GONE);
            EventBusUtils.postMessage("on_follow", peerId);
            AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.PARTICULARS_FOLLOW);
            showMessageRes(R.string.follow_success, true);
        } else {
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * Toggles the button and mirrors its selected state into isCameraClosed before passing that
     * flag to the activity.
     */
    private void onCloseCameraClick() {
        mCallCloseCamera.setSelected(!mCallCloseCamera.isSelected());
        if (mCallCloseCamera.isSelected()) {
            isCameraClosed = true;
        } else {
            isCameraClosed = false;
        }
        activity.updateNetworkState(isCameraClosed);
    }

    private void switchCameraFacing() {
        activity.toggleCamera();
    }

    /**
     * Only request code 100 is handled. If any permission was denied, a dialog offers settings or
     * close, and both choices finish the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (!PermissionUtils.isAllGranted(grantResults)) {
                PermissionsDialog.Builder permissionDialog = new PermissionsDialog.Builder();
                permissionDialog.setTitle(getPermissionTips());
                permissionDialog.setBtnClickListener((View view) -> openSettings(view));
                permissionDialog.setCloseClickListener((View view) -> onPermissionCancel(view));
                PermissionsDialog dialog = permissionDialog.build();
                dialog.show(getChildFragmentManager(), "call_permission_dialog");
            }
        }
    }

    /**
     * Opens the app's system settings, then finishes the activity so the call does not continue
     * without permissions.
     */
    private void openSettings(View view) {
        NotificationUtils.openAppSettings(activity);
        activity.finish();
    }

    private void onPermissionCancel(View view) {
        activity.finish();
    }

    /**
     * Fills the camera-or-microphone label into the format string of the permission tip.
     */
    private CharSequence getPermissionTips() {
        String permisstionType = getResources().getString(R.string.camera_or_microphone);
        return String.format(getResources().getString(R.string.call_no_permission_tips), permisstionType);
    }

    /**
     * Tracks the flip once per call, toggles the button state, and asks the activity to switch the
     * camera.
     */
    private void onCameraChangeClick(View v) {
        // 埋点
        if (!turnTracked) {
            AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.CALLING_TURN);
            turnTracked = true;
        }

        v.setSelected(!v.isSelected());
        switchCameraFacing();
    }

    /**
     * The new selected state is the muted flag: the first tap selects the button and mutes the
     * microphone.
     */
    private void onMicrophoneClick(View v) {
        if (!muteTracked) {
            AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.CALLING_MUTE);
            muteTracked = true;
        }
        boolean selected = v.isSelected();
        v.setSelected(!selected);
        setLocalAudioMuted(!selected);
    }

    /**
     * Tracks CALLING_CLOSED once per call. The new selected state is passed as the hidden flag, so
     * a selected button hides the local video.
     */
    private void onCameraOpenClick(View v) {
        if (!closeTracked) {
            AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.CALLING_CLOSED);
            closeTracked = true;
        }

        boolean selected = v.isSelected();
        v.setSelected(!selected);
        notifyVideoToggled(!selected);
    }

    private void notifyVideoToggled(boolean isHidden) {
        activity.setLocalVideoMuted(isHidden);
    }

    /**
     * Host and guest activities expose different mute methods; any other BaseLiveActivity subclass
     * ignores the call.
     */
    public void setLocalAudioMuted(boolean selected) {
        // 静音键
        if (activity instanceof LiveHostActivity) {
            ((LiveHostActivity) activity).setLocalAudioMuted(selected);
        } else if (activity instanceof LiveGuestActivity) {
            ((LiveGuestActivity) activity).setMicMuted(selected);
        }
    }

    /**
     * Wraps the text in a PubSendBody and publishes it to the call topic built from the current
     * user's uid and callId.
     */
    private void sendPubMessage(String text) {
        PubSendBody pubSendBody = new PubSendBody();
        pubSendBody.setBody(text);
        long uid = UserManager.getInstance().getUser().getUid();
        ImClient.sendMessageRetained(new CallPublishTopic(uid, callId), pubSendBody.toString(), true);
    }

    /**
     * The send event is tracked on the first attempt, even when the text is empty. Whitespace-only
     * input is trimmed to empty and returns without clearing the field; sent text is cleared from
     * the field.
     */
    @Override
    protected void sendMessage() {
        if (!sendTracked) {
            AnalyticsManager.getInstance().trackEvent(AnalyticsEvent.CALLING_SEND);
            sendTracked = true;
        }

        String msg = messageEdit.getText().toString().trim();
        if (TextUtils.isEmpty(msg) || msg.length() == 0) {
            return;
        }
        sendPubMessage(msg);
        messageEdit.getText().clear();
    }

    /**
     * Removes every pending message so the heart loop cannot keep running against a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 隐藏 给其他页面让出显示
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding stops the heart loop, drops the gifts and messages, and closes the free-card
        // dialog. Showing the fragment again does not restart the hearts; bindCallingData does
        // that.
        super.onHiddenChanged(hidden);
        if (hidden) {
            messageHandler.removeCallbacksAndMessages(null);
            mLiveRdGift.clearGifts();
            mLiveRvPub.clear();
            if (freeCardDialog != null) {
                freeCardDialog.dismissDialog();
            }
        }
    }

    /**
     * Lets other components open the gift dialog by posting a KeyValue with the key
     * "open_gift_dialog".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(KeyValue refreshEvent) {
        if ("open_gift_dialog".equals(refreshEvent.getKey())) {
            // 打开礼物弹窗
            showGiftDialog();
        }
    }

    /**
     * Plays the host or guest combo animation on the row. The count stays hidden while it runs,
     * then reappears with the luck animation.
     */
    private void playGiftAnimation(View view, AppCompatTextView tvCount) {

        Animation animation;

        if (isFemale) {
            animation = GiftAnimations.hostComboAnimation(activity);
        } else {
            animation = GiftAnimations.guestComboAnimation(activity);
        }

        animation.setStartTime(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tvCount.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvCount.setVisibility(View.VISIBLE);
                GiftLuckAnimator giftLuckAnimator = new GiftLuckAnimator();
                giftLuckAnimator.start(tvCount);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.startAnimation(animation);
    }
}
