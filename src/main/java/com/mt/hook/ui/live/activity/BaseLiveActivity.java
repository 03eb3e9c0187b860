/*
 * Runs one call session on top of a screen that subclasses set up for guests and hosts. A session
 * is tracked by two flags: onRingTo (or a subclass) sets ringing, startCall sets callStarted, and
 * endCall, a rejection or the ring timeout clear them. The peer counts as answered on whichever
 * comes first: an IM accept or the peer joining the RTC channel. Server results arrive as LiveData
 * from CallViewModel and UserViewModel, IM messages through the event bus, and RTC callbacks
 * through RtcEventListener; userJoined and userLeft move to the UI thread before touching state.
 * Pages over the video are kept in the fragments map by page number and switched by hiding and
 * showing, and subclasses supply the views, the RTC start and the hooks called at each step.
 */
package com.mt.hook.ui.live.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.beauty.BeautyManager;
import com.mt.hook.data.im.payload.CallValue;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserRing;
import com.mt.hook.data.model.CallingData;
import com.mt.hook.data.model.DialData;
import com.mt.hook.data.model.RtcConfig;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.KeyValue;
import com.mt.hook.messaging.client.payload.PayloadParser;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.rtc.RtcEngineWrapper;
import com.mt.hook.rtc.RtcEventListener;
import com.mt.hook.rtc.media.MediaHelper;
import com.mt.hook.ui.base.BaseActivity;
import com.mt.hook.ui.live.fragment.CallFragment;
import com.mt.hook.ui.live.fragment.CallingFragment;
import com.mt.hook.ui.live.fragment.HostIncomeCallFragment;
import com.mt.hook.ui.live.fragment.IncomeCallFragment;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.ui.widget.CallVideoView;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.BeautyViewModel;
import com.mt.hook.vm.CallViewModel;
import com.mt.hook.vm.FilterViewModel;
import com.mt.hook.vm.UserViewModel;
import com.mt.hookh.R;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.rtc2.LeaveChannelOptions;

import lib.beauty.BeautyRenderer;

import java.util.HashMap;
import java.util.Map;

import mqtt.client.event.message.InstantMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import video.engine.VideoEngine;

/**
 * The screen a call runs in, for both sides; LiveGuestActivity and LiveHostActivity add watching
 * and hosting live streams. The "state" extra: 1 live, 2 placing a call, 3 answering one, 4 random
 * match. A call rings until the peer answers (USER_RING_ACCEPT over IM, or the peer appearing in
 * the RTC channel); then the timer, the heartbeats that bill it and the call topic run until either
 * side hangs up.
 */
public abstract class BaseLiveActivity extends BaseActivity implements RtcEventListener {

    /** How long a placed call rings before it is given up, as long as the server lets it ring. */
    private static final long RING_TIMEOUT_MILLIS = 40000L;
    /**
     * Message code for the ring timeout; any other message code is passed on to onHandleMessage.
     */
    private static final int MSG_RING_TIMEOUT = 1025;
    /**
     * Page numbers of the call pages; they key the fragments map, tag the added fragment and
     * become currentPage.
     */
    private static final int PAGE_CALL = 4099;
    private static final int PAGE_INCOME_CALL = 4100;
    private static final int PAGE_CALLING = 4101;

    FrameLayout mSurfaceContainer;
    FrameLayout mCallSmallVideo;
    FrameLayout mSmallVideoContainer;
    FrameLayout mFlContainer;

    protected CallViewModel callViewModel;
    private UserViewModel userViewModel;
    protected RtcEngineWrapper rtcHelper;
    protected RtcConfig rtcConfig;
    protected MediaHelper helper;
    protected CameraVideoManager cameraManager;
    protected VideoEngine engine;
    private BeautyManager beautyManager;
    protected UserInfo userInfo;
    /**
     * Latest CALL_VAL or CALL_OFF payload; the timer writes its duration into it, and onCallValue
     * keeps the old duration when a new payload lacks one.
     */
    protected CallValue callValue;
    protected View audioCallView;
    /**
     * Kept outside the fragments map as well, so the end-call, balance and duration paths can
     * reach it; once created it is reused.
     */
    private CallingFragment callingFragment;
    private Fragment currentFragment;
    /**
     * Pages by page number; each is created once and then updated, except the host's incoming
     * page, which is rebuilt every time.
     */
    protected Map<Integer, Fragment> fragments = new HashMap<>();
    protected int currentPage;

    /**
     * Set by subclasses; onRingTo only accepts a ring while it is 1.
     */
    protected int pendingState;
    /**
     * onUserInfoLoaded dials when this is 2 and shows the incoming ring otherwise; onRingTo sets
     * it to 3.
     */
    protected int callState;
    protected long callId;
    protected long peerId;
    protected String peerAvatar;
    /** A live stream is video; a call's own type (VIDEO or VOICE) replaces it. */
    protected String callMode = "VIDEO";
    protected long price;
    protected boolean freeCard;
    /**
     * Whether the call is video; it picks the paywall's config text and decides whether capture
     * starts.
     */
    protected boolean incomingVideo;
    protected boolean isOutgoing;
    /** A call session is on: ringing, or connected once callStarted is set. */
    protected boolean ringing;
    protected boolean callStarted;
    protected boolean frontCamera = true;
    protected boolean videoEnabled = true;
    /**
     * Written straight from remoteVideoStateChanged, without moving to the UI thread.
     */
    protected boolean networkReady;

    /**
     * Runs on the main looper, so the timeout's rejectCall and the subclass hooks run on the UI
     * thread; onDestroy removes every pending message.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_RING_TIMEOUT) {
                // The timeout ends the ring on the server and leaves the channel before ringing is
                // cleared and onRingTimeout, which by default finishes the call, takes over.
                rejectCall();
                ringing = false;
                onRingTimeout();
            } else {
                onHandleMessage(msg.what);
            }
        }
    };

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        cameraManager = HookApplication.getInstance().getCameraVideoManager();
        callViewModel = ViewModelProviders.of(this).get(CallViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // The observers are bound to this activity and stop with it.
        callViewModel.getTimerLiveData().observe(this, this::onDurationChanged);
        callViewModel.getJewelLiveData().observe(this, this::onBalanceChanged);
        // Every end signal goes through onCallOver, which ignores it unless a session is on.
        callViewModel.getCallEndedLiveData().observe(this, ended -> onCallOver());
        // Ring alerts from the message list stay quiet while a call or live screen is up.
        Config.enableSound = true;
        EventBusUtils.register(this);
        // Runs after the view models exist, so subclasses can use them while reading their start
        // parameters.
        initParams(savedInstanceState);
    }

    protected void initParams(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void bindViews() {
        initView();
    }

    protected abstract void initView();

    @Override
    protected void onDestroy() {
        // Removing the pending timeout first keeps it from rejecting a call on a screen that is
        // going away.
        handler.removeCallbacksAndMessages(null);
        EventBusUtils.unregister(this);
        Config.enableSound = false;
        releaseHelper();
        if (rtcHelper != null) {
            // A screen closed during a call leaves its channel.
            if (ringing) {
                // Only the channel is left here; the server is not told.
                rtcHelper.leaveChannel(new LeaveChannelOptions());
            }
            rtcHelper.detachListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // During a session, back never closes the screen: onCallClosed offers the end-call dialog
        // once the call is connected and, by default, does nothing while the call only rings.
        if (ringing || callStarted) {
            onCallClosed();
            return;
        }
        // Other pages go to the subclass hooks by number; page 0 and the call pages take the
        // default back handling.
        switch (currentPage) {
            case 4098:
            case 4102:
                onCloseClicked();
                break;
            case 4105:
                onMatchingBack();
                break;
            case 4112:
                onMatchSuccessBack();
                break;
            case 4113:
                onMatchFailureBack();
                break;
            default:
                super.onBackPressed();
        }
    }

    // ---------------------------------------------------------------- the peer and the ring

    /**
     * Loads the peer of the call, then places the call (state 2) or shows it ringing in (state 3).
     */
    protected void loadUserInfo() {
        showLoading();
        userViewModel.getUserBasicInfo(peerId).observe(this, this::onUserInfoLoaded);
    }

    private void onUserInfoLoaded(ApiResponse<UserInfo> response) {
        hideLoading();
        if (!response.isOk()) {
            showMessage(response.getMessageEn(), false);
            // A failure before connection ends the attempt; during a connected call it only shows
            // the message.
            if (!callStarted) {
                onCallFinished();
            }
            return;
        }
        userInfo = response.getData();
        peerAvatar = userInfo.getUserBase().getAvatar();
        // Once connected, a reload only refreshes the call data; before that, state 2 places the
        // call and any other state shows the incoming ring.
        if (callStarted) {
            onCallDataLoaded();
        } else if (callState == 2) {
            dial();
        } else {
            showVideoCallFragment();
        }
    }

    private void dial() {
        showLoading();
        // Marked outgoing before the request, so onPeerAnswered later loads the call data on this
        // side.
        isOutgoing = true;
        // Hosts and guests dial through different requests, both given the peer and the call mode.
        LiveData<ApiResponse<DialData>> dial = isFemaleUser()
                ? callViewModel.requestDialAgain(peerId, callMode)
                : callViewModel.requestDial(peerId, callMode);
        dial.observe(this, this::onDialed);
    }

    private void onDialed(ApiResponse<DialData> response) {
        hideLoading();
        if (!response.isOk()) {
            // Only the balance error opens recharge, with the call type and price set for the
            // paywall; every failure shows the message and ends the attempt.
            if (response.getStatus() == ErrorCode.F_BALANCE) {
                // Not enough coins for a minute of this call: recharge instead.
                setConfigText(incomingVideo ? "VIDEO_CALL" : "VOICE_CALL");
                setConfigLong(price);
                RechargeActivity.start(this);
            }
            ToastUtils.showToast(this, response.getMessageEn());
            ringing = false;
            onDialCallFailure();
            return;
        }
        // This id is what later ring messages are matched against in isCurrentCall.
        callId = response.getData().getCallId();
        rtcConfig = response.getData().getRtcConfig();
        // The timeout is armed before the ring page and RTC start; any stopRinging removes it.
        // Example: no answer within 40000 ms fires MSG_RING_TIMEOUT.
        handler.sendEmptyMessageDelayed(MSG_RING_TIMEOUT, RING_TIMEOUT_MILLIS);
        onCallStarted();
        initRtc(rtcConfig.getAppId());
    }

    /**
     * The callee's answer button (and a host's automatic answer).
     */
    public void requestAnswer() {
        onAcceptClicked();
    }

    protected void onAcceptClicked() {
        // The timeout is removed before the server request, so a slow answer is not cut off by it.
        stopRinging();
        acceptCall();
    }

    /**
     * Picks the call up on the server, which hands out the channel to join.
     */
    protected void acceptCall() {
        showLoading();
        // Hosts and guests fetch the channel through different requests keyed by the call id.
        LiveData<ApiResponse<DialData>> answer = isFemaleUser()
                ? callViewModel.fetchRedialInfo(callId)
                : callViewModel.fetchDialInfo(callId);
        answer.observe(this, this::onAnswered);
    }

    private void onAnswered(ApiResponse<DialData> response) {
        hideLoading();
        if (!response.isOk()) {
            showMessage(response.getMessageEn(), false);
            ringing = false;
            onCallFinished();
            return;
        }
        rtcConfig = response.getData().getRtcConfig();
        onCallDataLoaded();
        // initRtc creates the engine only once; a second call only repeats onRtcInitialized.
        initRtc(rtcConfig.getAppId());
    }

    /**
     * Whether the guest's coins (or a free card) pay a minute of the call; if not, the recharge
     * paywall opens.
     */
    protected boolean checkBalance() {
        // Hosts never pay and a free card lets the call through; otherwise the balance must reach
        // the price. Example: 30 coins against a price of 60 opens recharge and returns false.
        if (isFemaleUser() || freeCard || UserManager.getInstance().getUser().getJewel() >= price) {
            return true;
        }
        setConfigText(incomingVideo ? "VIDEO_CALL" : "VOICE_CALL");
        setConfigLong(price);
        RechargeActivity.start(this);
        return false;
    }

    /**
     * Hangs up a call that has not connected: the caller cancels or the callee refuses.
     */
    public void rejectCall() {
        stopRinging();
        // true asks the server to tell the peer, as endCall's notifyPeer does.
        callViewModel.endCall(callId, isFemaleUser(), true);
        // rtcHelper stays null until initRtc has run, so only a started engine leaves the channel.
        if (rtcHelper != null) {
            rtcHelper.leaveChannel(new LeaveChannelOptions());
        }
    }

    protected void stopRinging() {
        handler.removeMessages(MSG_RING_TIMEOUT);
    }

    /**
     * The peer answered: the call is connected.
     */
    private void onPeerAnswered() {
        // The IM accept and the peer joining RTC both lead here; whichever comes first connects
        // the call, and the second returns.
        if (callStarted || !ringing) {
            return;
        }
        stopRinging();
        // Only the caller loads the call data here; the callee already did it in onAnswered.
        if (isOutgoing) {
            onCallDataLoaded();
        }
        // onCallDataLoaded may start the call itself, so the flag is checked again before
        // startCall.
        if (!callStarted) {
            startCall();
        }
        // A matched call joins the channel only now.
        if (rtcHelper == null && rtcConfig != null) {
            initRtc(rtcConfig.getAppId());
        }
    }

    /**
     * Runs the connected call: its IM topic, the timer and this side's heartbeat.
     */
    protected void startCall() {
        // Set first, so a second answer path returns early in onPeerAnswered.
        callStarted = true;
        callViewModel.startCall(callId);
        // Each side sends its own kind of heartbeat for the call id.
        if (isFemaleUser()) {
            callViewModel.startHostHeartbeat(callId);
        } else {
            callViewModel.startGuestHeartbeat(callId);
        }
    }

    /**
     * Ends the call on this side; with notifyPeer the server is told, which tells the peer.
     * Subclasses leave the channel and move on.
     */
    public void endCall(boolean notifyPeer) {
        stopRinging();
        callViewModel.endCall(callId, isFemaleUser(), notifyPeer);
        // The timeout is removed, the server is told and capture stops before both flags clear,
        // after which IM and RTC events for this call are ignored.
        stopCaptureIfNeeded();
        ringing = false;
        callStarted = false;
    }

    public void showFinishCallDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setContentRes(R.string.end_call_confirm);
        builder.setShowCancel(true);
        builder.setCancelTextRes(R.string.cancel);
        builder.setConfirmTextRes(R.string.sure);
        // When the calling page exists it handles the end; otherwise endCall(true) tells the
        // server directly.
        builder.setConfirmListener(v -> {
            if (callingFragment != null) {
                callingFragment.endCall(true);
            } else {
                endCall(true);
            }
        });
        builder.build().show(getSupportFragmentManager(), "finish_call_dialog");
    }

    /**
     * The peer or the server ended the call.
     */
    private void onCallOver() {
        // Signals outside a session are dropped, so a late end after endCall does nothing.
        if (!ringing) {
            return;
        }
        if (callingFragment != null) {
            // false: the end came from the peer or the server, so the server is not told again.
            callingFragment.endCall(false);
        } else {
            endCall(false);
        }
    }

    private void onBalanceChanged(Long jewel) {
        // The stored balance is updated even when no calling page is shown.
        UserManager.getInstance().updateJewel(jewel);
        if (callingFragment != null) {
            callingFragment.updateBalance(jewel);
        }
    }

    protected void onDurationChanged(String duration) {
        // The duration is kept on the last call value, so a later payload without a duration keeps
        // it.
        if (callValue != null) {
            callValue.setDuration(duration);
        }
        if (callingFragment != null) {
            callingFragment.updateDuration(duration);
        }
    }

    protected CallingData buildCallingData() {
        UserBase user = userInfo.getUserBase();
        // Needs userInfo loaded; the fan count is narrowed to int.
        return new CallingData(user.getUid(), user.getAvatar(), user.getName(), userInfo.getRelation().follow(),
                callMode, (int) userInfo.getFansCount(), callId, price, freeCard);
    }

    // ---------------------------------------------------------------- IM

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstantMessage(InstantMessageEvent event) {
        PayloadWrapper wrapper = PayloadParser.parseMessage(event);
        // Messages the parser cannot read are ignored.
        if (wrapper == null) {
            return;
        }
        switch (wrapper.getPayloadType()) {
            case USER_RING_TO:
                onRingTo(wrapper);
                break;
            case USER_RING_ACCEPT:
                // Accept, reject, busy and cancel only count when they carry the ringing call's
                // id.
                if (isCurrentCall(wrapper)) {
                    onPeerAnswered();
                }
                break;
            case USER_RING_REJECT:
            case USER_RING_BUSY:
                // Reject and busy after connection are ignored; before it, the ring is ended on
                // the server and the channel is left.
                if (isCurrentCall(wrapper) && !callStarted) {
                    rejectCall();
                    ringing = false;
                    onRingRejected();
                }
                break;
            case USER_RING_CANCEL:
                if (isCurrentCall(wrapper) && !callStarted) {
                    // A cancel only stops the timeout; the server is not called from this side.
                    stopRinging();
                    ringing = false;
                    onRingCancelled();
                }
                break;
            case CALL_FREE_CARD:
                updateFreeCard(wrapper);
                break;
            case CALL_VAL:
                // Call values only count once the call is connected.
                if (callStarted) {
                    onCallValue((CallValue) wrapper.getPayload());
                }
                break;
            case CALL_OFF:
                if (callStarted) {
                    // The final value is stored before the call ends, so the end paths can read
                    // it.
                    onCallValue((CallValue) wrapper.getPayload());
                    onCallOver();
                }
                break;
            default:
                break;
        }
    }

    private boolean isCurrentCall(PayloadWrapper wrapper) {
        // False whenever no session is on, whatever the id; the payload is read as a UserRing.
        return ringing && ((UserRing) wrapper.getPayload()).getCallId() == callId;
    }

    /**
     * A call rings in while live: the live stream makes way for it.
     */
    private void onRingTo(PayloadWrapper wrapper) {
        // Only a live screen with no session takes a new ring; any other ring is ignored, not
        // refused.
        if (pendingState != 1 || ringing || callStarted) {
            return;
        }
        UserRing ring = (UserRing) wrapper.getPayload();
        callState = 3;
        callId = ring.getCallId();
        peerId = wrapper.getSenderId();
        callMode = ring.getType();
        price = ring.getPrice();
        freeCard = ring.isFreeCard();
        // VIDEO gives true; any other type gives false.
        incomingVideo = "VIDEO".equals(callMode);
        isOutgoing = false;
        ringing = true;
        // The live stream stops before the ring shows; by default onUserRingReceived loads the
        // caller and then the incoming page.
        stopLive();
        onUserRingReceived(ring);
    }

    private void onCallValue(CallValue value) {
        // Example: if the held value's duration was D and the new payload has none, the new value
        // gets D.
        String duration = callValue != null ? callValue.getDuration() : null;
        callValue = value;
        if (callValue.getDuration() == null) {
            callValue.setDuration(duration);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(KeyValue value) {
    }

    // ---------------------------------------------------------------- RTC

    protected void initRtc(String appId) {
        // One engine per screen: later calls reuse it, and the listener is added only once.
        if (rtcHelper == null) {
            rtcHelper = RtcEngineWrapper.createInstance(appId);
            rtcHelper.addListener(this);
        }
        onRtcInitialized();
    }

    @Override
    public void joinedChannel(String channel, int uid) {
        onJoinChannelSuccess(channel, uid);
    }

    public void onJoinChannelSuccess(String channel, int uid) {
    }

    @Override
    public void userJoined(int uid) {
        // The peer's arrival is handled on the UI thread and only while a session is on.
        runOnUiThread(() -> {
            if (!ringing) {
                return;
            }
            // Each side sends its own notice for the call id before the call is marked connected.
            if (isFemaleUser()) {
                callViewModel.sayEhloByHost(callId);
            } else {
                callViewModel.sayEhloByGuest(callId);
            }
            onPeerAnswered();
            onRemoteJoined(incomingVideo, uid);
        });
    }

    @Override
    public void userLeft(long uid) {
        runOnUiThread(() -> {
            // A peer leaving ends only a connected call; during the ring it is ignored.
            if (callStarted) {
                onPeerLeft();
            }
        });
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
    }

    @Override
    public void firstLocalVideoFrameDrawn() {
    }

    @Override
    public void firstRemoteVideoFrame() {
    }

    @Override
    public void remoteVideoStateChanged(int state, int reason) {
        // 2: the remote video is decoding again.
        networkReady = state == 2;
        if (networkReady) {
            runOnUiThread(this::onRemoteVideoResumed);
        }
    }

    public void onPeerLeft() {
        // false: the server is not told from this side.
        endCall(false);
    }

    public void onRemoteVideoResumed() {
    }

    public void setLocalVideoMuted(boolean muted) {
        onLocalVideoMuted(muted);
    }

    public void onLocalVideoMuted(boolean muted) {
        // Requires initRtc to have run, since rtcHelper is used directly.
        rtcHelper.muteLocalVideo(muted);
    }

    /**
     * The host turned her camera off (true) or on.
     */
    public void updateNetworkState(boolean cameraClosed) {
        videoEnabled = !cameraClosed;
        rtcHelper.muteLocalVideo(cameraClosed);
    }

    // ---------------------------------------------------------------- camera

    public void initCamera() {
        engine = VideoEngine.getInstance();
        startEffects();
    }

    /**
     * Whether frames come from the app's own capture (with beauty) rather than the engine's camera.
     */
    protected boolean useExternalCapture() {
        // Hosts always use external capture; guests only on Android versions newer than N.
        return isFemaleUser() || Build.VERSION.SDK_INT > Build.VERSION_CODES.N;
    }

    protected boolean checkCameraPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (PermissionUtils.hasPermissions(this, permissions)) {
            return true;
        }
        // Returns false at once; the answer arrives later under request code 100.
        PermissionUtils.requestPermissions(this, permissions, 100);
        return false;
    }

    protected void openCamera() {
        // The engine and the effects are set up on the first open only.
        if (engine == null) {
            initCamera();
        }
        startPreview();
    }

    protected void startPreview() {
        cameraManager.startCapture();
    }

    protected void startCaptureIfNeeded() {
        // Only video calls with external capture start the camera here.
        if (incomingVideo && useExternalCapture()) {
            cameraManager.startCapture();
        }
    }

    protected void stopCaptureIfNeeded() {
        if (useExternalCapture()) {
            cameraManager.stopCapture();
        }
    }

    /**
     * Applies the saved beauty levels and filter to the capture's renderer, and then what the
     * beauty dialogs (which share this screen's view models) change.
     */
    protected void startEffects() {
        // Runs once per screen, so the observers below are registered only once.
        if (beautyManager != null) {
            return;
        }
        beautyManager = new BeautyManager(new BeautyRenderer());
        BeautyViewModel beautyViewModel = ViewModelProviders.of(this).get(BeautyViewModel.class);
        beautyViewModel.getSelectItemLiveData().observe(this, beautyManager::applyItem);
        beautyViewModel.getBeautyApplyLiveData().observe(this, apply -> {
            if (apply) {
                beautyManager.applySavedSettings();
            } else {
                beautyManager.resetAll();
            }
        });
        FilterViewModel filterViewModel = ViewModelProviders.of(this).get(FilterViewModel.class);
        filterViewModel.getSelectedFilterData().observe(this, beautyManager::applyFilter);
    }

    public void toggleCamera() {
        frontCamera = !frontCamera;
        if (useExternalCapture()) {
            cameraManager.switchCamera();
        } else {
            rtcHelper.switchCamera();
        }
    }

    // ---------------------------------------------------------------- views and pages

    protected void switchFragment(Fragment fragment, int page) {
        mFlContainer.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous page is hidden, not removed, so it keeps its state for the next switch.
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The page number, as a string, is the fragment's tag.
            transaction.add(R.id.fl_container, fragment, String.valueOf(page));
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
        currentPage = page;
    }

    /**
     * Back to the screen with no page over the video.
     */
    protected void showBaseView() {
        // Hidden rather than removed, so the page can be shown again.
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).commitAllowingStateLoss();
        }
        currentFragment = null;
        currentPage = 0;
    }

    /**
     * The outgoing ring.
     */
    protected void showCallFragment() {
        CallFragment fragment = (CallFragment) fragments.get(PAGE_CALL);
        if (fragment == null) {
            // Created once; a later ring updates the same page with the new peer and mode.
            fragment = CallFragment.newInstance(userInfo, callMode);
            fragments.put(PAGE_CALL, fragment);
        } else {
            fragment.updateCallInfo(userInfo, callMode);
        }
        switchFragment(fragment, PAGE_CALL);
    }

    protected void showVideoCallFragment() {
        showIncomeCallFragment();
    }

    /**
     * The incoming ring: a host's counts down to her answer, a guest's waits for his.
     */
    protected void showIncomeCallFragment() {
        Fragment fragment = fragments.get(PAGE_INCOME_CALL);
        if (isFemaleUser()) {
            // The host's page is rebuilt every time with the current userInfo, and the previous
            // one is removed from the manager first.
            fragment = new HostIncomeCallFragment();
            Bundle args = new Bundle();
            args.putParcelable("DATA", userInfo);
            fragment.setArguments(args);
            if (fragments.get(PAGE_INCOME_CALL) != null) {
                getSupportFragmentManager().beginTransaction().remove(fragments.get(PAGE_INCOME_CALL))
                        .commitAllowingStateLoss();
            }
            fragments.put(PAGE_INCOME_CALL, fragment);
        } else if (fragment == null) {
            fragment = IncomeCallFragment.newInstance(userInfo, callMode, freeCard);
            fragments.put(PAGE_INCOME_CALL, fragment);
        } else {
            ((IncomeCallFragment) fragment).updateCall(userInfo, callMode, freeCard);
        }
        switchFragment(fragment, PAGE_INCOME_CALL);
    }

    protected void showCallingFragment(CallingData data) {
        if (callingFragment == null) {
            callingFragment = CallingFragment.newInstance(data);
            fragments.put(PAGE_CALLING, callingFragment);
        } else {
            callingFragment.bindCallingData(data);
        }
        switchFragment(callingFragment, PAGE_CALLING);
    }

    protected void clearSurfaceContainer() {
        mSurfaceContainer.removeAllViews();
    }

    /**
     * A voice call shows the peer's picture where the video would be.
     */
    protected View createAudioCallView() {
        CallVideoView view = new CallVideoView(this);
        view.showCover(peerAvatar);
        audioCallView = view;
        return view;
    }

    /**
     * Swaps the big and the small video.
     */
    protected void toggleVideoLayout(View v, CallVideoView first, CallVideoView second) {
        if (first == null || second == null) {
            return;
        }
        // If first sits in the small slot it becomes the big one; otherwise second is taken as the
        // small one.
        CallVideoView small = first.getParent() == mCallSmallVideo ? first : second;
        CallVideoView big = small == first ? second : first;
        ((ViewGroup) small.getParent()).removeView(small);
        if (big.getParent() != null) {
            ((ViewGroup) big.getParent()).removeView(big);
        }
        mSurfaceContainer.addView(small);
        mCallSmallVideo.addView(big);
        // The view just moved into the small slot is passed as true and the one in the main
        // container as false.
        setVideoOverlay(big == first, big == second);
        updateVideoLayout();
    }

    protected void updateVideoLayout() {
        // The small frame is shown only while it holds a view.
        mSmallVideoContainer.setVisibility(mCallSmallVideo.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    // ---------------------------------------------------------------- hooks

    protected abstract void onRtcInitialized();

    protected abstract void onCallDataLoaded();

    public abstract void onCallFinished();

    /**
     * The placed call is ringing at the peer.
     */
    protected void onCallStarted() {
        // By default the outgoing ring page is shown; subclasses may override it.
        showCallFragment();
    }

    protected void onDialCallFailure() {
        onCallFinished();
    }

    protected void onRingRejected() {
        onCallFinished();
    }

    public void onRingCancelled() {
        onCallFinished();
    }

    protected void onRingTimeout() {
        onCallFinished();
    }

    protected void onUserRingReceived(UserRing userRing) {
        loadUserInfo();
    }

    protected void updateFreeCard(PayloadWrapper payloadWrapper) {
        // Any CALL_FREE_CARD message sets the flag; the payload is not read here.
        freeCard = true;
    }

    protected void onRemoteJoined(boolean hasVideo, int uid) {
    }

    protected void setVideoOverlay(boolean firstOverlay, boolean secondOverlay) {
    }

    public void onFollowed(long uid) {
    }

    protected void onHandleMessage(int what) {
    }

    protected void onCloseClicked() {
        finish();
    }

    protected void onMatchingBack() {
        finish();
    }

    protected void onMatchSuccessBack() {
    }

    protected void onMatchFailureBack() {
        finish();
    }

    protected void onCallClosed() {
        // While the call only rings nothing happens by default; subclasses decide.
        if (callStarted) {
            showFinishCallDialog();
        }
    }

    protected void onCallClicked() {
    }

    /**
     * A live stream on this screen stops for a call ringing in.
     */
    protected void stopLive() {
    }

    protected void releaseHelper() {
    }
}
