/*
 * Runs the host side of a live screen: it shows the local camera preview, opens a live session
 * with the server and pushes the stream to a CDN, switches into a one-to-one call when a user
 * rings, and goes back to live mode when the call ends. Callers launch it through start or
 * getCallIntent, and initViewModel copies their "state" and "data" extras into the call fields
 * before loadData picks a fragment. A successful open result initialises RTC, and onRtcInitialized
 * then either starts streaming or sets up a call session. CDN state changes are posted to handler
 * and routed to onStreamingStarted, onStreamingStopped or onStreamingFailed. These paths share
 * isLiveStarted, isLiveStopped, ringing and the static Config flags.
 */
package com.mt.hook.ui.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import video.engine.VideoEngine;

import com.mt.hook.Config;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserRing;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.live.LiveOpen;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.rtc.EncoderConfigs;
import com.mt.hook.rtc.media.MediaHelper;
import com.mt.hook.ui.live.fragment.HostMatchFragment;
import com.mt.hook.ui.live.fragment.HostMatchSuccessFragment;
import com.mt.hook.ui.live.fragment.LiveContainerFragment;
import com.mt.hook.ui.live.fragment.LivePrepareFragment;
import com.mt.hook.ui.widget.CallVideoView;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.utils.CameraUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.utils.track.EventTracker;
import com.mt.hook.vm.LiveViewModel;
import com.mt.hookh.R;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.DirectCdnStreamingError;
import io.agora.rtc2.DirectCdnStreamingState;
import io.agora.rtc2.DirectCdnStreamingStats;
import io.agora.rtc2.IDirectCdnStreamingEventHandler;
import io.agora.rtc2.LeaveChannelOptions;

/**
 * Registered as the VideoEngine listener in attachPreviewView and unregistered in onDestroy, so
 * size updates arrive only in between.
 */
public class LiveHostActivity extends BaseLiveActivity implements VideoEngine.Listener {

    /**
     * Each of these holds the instance last taken from the fragments map, where it is cached under
     * a fixed integer key.
     */
    private LivePrepareFragment livePrepareFragment;
    private LiveContainerFragment liveContainerFragment;
    private HostMatchFragment hostMatchFragment;
    private HostMatchSuccessFragment hostMatchSuccessFragment;
    @BindView(R.id.status_bar_view)
    View mStatusBarView;
    @BindView(R.id.fl_container)
    FrameLayout mContainer;
    @BindView(R.id.call_matching)
    AppCompatImageView mCallMatching;
    @BindView(R.id.tv_time)
    AppCompatTextView mTvTime;
    @BindView(R.id.tv_debug)
    AppCompatTextView mTvDebug;
    private LiveViewModel liveViewModel;

    private CallVideoView callVideoView;
    private CallVideoView smallCallVideoView;
    private SurfaceView localSurfaceView;
    private SurfaceView remoteSurfaceView;

    /**
     * Set when startLive returns 0 or the CDN reports RUNNING, and cleared when streaming stops or
     * the server accepts a close; while it is true, startLive does nothing.
     */
    private boolean isLiveStarted;

    /**
     * Taken from a successful open-live response and passed to rtcHelper.startLive; it stays null
     * until that response arrives.
     */
    private String publishStreamUrl;
    private ConfirmDialog leaveDialog;

    /**
     * When true, onLeaveConfirmed skips the server close request and runs the local teardown
     * straight away.
     */
    private boolean isLiveStopped;

    //利用handler延迟进入正常的直播页面
    private long startDelayMillis;
    private String logTag2 = LiveHostActivity.class.getName();
    private long userId;
    /**
     * True while the CDN reports RECOVERING and reset on STOPPED; while it is set, the delayed
     * 2049 message does not switch to the live container.
     */
    private boolean isNetRecovering;

    /**
     * Uses state 1, which loadData treats as plain live mode and answers with the prepare
     * fragment.
     */
    public static void start(Context context) {
        start(context, 1);
    }

    public static void start(Context context, int state) {
        start(context, state, null);
    }

    /**
     * data may be null, in which case initViewModel leaves the call fields unset and treats the
     * session as video.
     */
    public static void start(Context context, int state, IncomeCallData data) {
        Intent intent = new Intent(context, LiveHostActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Always uses state 3, which loadData handles like state 2: it sets ringing and calls
     * loadUserInfo.
     */
    public static Intent getCallIntent(Context context, IncomeCallData data, boolean newTask) {
        Intent intent = new Intent(context, LiveHostActivity.class);
        if (newTask) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            intent.setFlags(270532608);
        }
        intent.putExtra("state", 3);
        intent.putExtra("data", data);
        return intent;
    }

    public static Intent getCallIntent(Context context, IncomeCallData data) {
        return getCallIntent(context, data, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_host_layout;
    }


    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        super.initViewModel(savedInstanceState);
        // This uid names the local preview and tags every trackUser event.
        userId = UserManager.getInstance().getUser().getUid();
        Intent intent = getIntent();
        // A missing extra gives 0, which matches no case in loadData or onRtcInitialized, so
        // neither a fragment nor a stream is started from the state.
        pendingState = intent.getIntExtra("state", 0);
        IncomeCallData data = intent.getParcelableExtra("data");
        // callState mirrors pendingState only when call data was passed.
        if (data != null) {
            callState = pendingState;
            peerId = data.getTid();
            callId = data.getCallId();
            callMode = data.getType();
            freeCard = data.isFreeCard();
            price = data.getPrice();
        }
        // With no call data this is plain live mode, which uses video. With call data, a null
        // callMode gives false, meaning audio-only.
        incomingVideo = data == null || "VIDEO".equals(callMode);
        initCamera();
        // Registers the observer that stops the stream when the view model's not-found flag turns
        // true.
        observeLiveViewModel();
    }

    protected void initView() {
        // ButterKnife.bind builds the generated binding, which fills these @BindView fields and
        // the base containers; mSmallVideoContainer must not be used before this line.
        unbinder = ButterKnife.bind(this);
        // This one local SurfaceView stays inside callVideoView; attachPreviewView later moves
        // callVideoView between parents instead of creating a new one.
        localSurfaceView = new SurfaceView(this);
        callVideoView = new CallVideoView(this);
        callVideoView.setContent(localSurfaceView);
        StatusBarUtils.applyStatusBarPadding(this, mStatusBarView);
        mSmallVideoContainer.setOnClickListener(this::onSmallVideoClicked);
        mTvDebug.setVisibility(View.GONE);
    }

    /**
     * smallCallVideoView stays null until onRemoteJoined creates it for a video peer.
     */
    private void onSmallVideoClicked(View v) {
        toggleVideoLayout(v, callVideoView, smallCallVideoView);
    }

    @Override
    protected void loadData() {
        // State 1 is plain live mode; states 2 and 3 come with a call, so the activity marks
        // itself as ringing and loads user info.
        switch (pendingState) {
            case 1:
                showLivePrepareFragment();
                break;
            case 2:
            case 3:
                ringing = true;
                loadUserInfo();
                break;
        }
        // The preview is attached only for live mode and for video calls, so audio calls keep the
        // camera view out of the surface container.
        if (incomingVideo) {
            attachPreviewView();
            setFrontCamera();
            cameraManager.setLocalPreview(localSurfaceView, userId + "");
        }
    }

    /**
     * Reached only through handler.post in onVideoSizeUpdated, which first checks that
     * livePrepareFragment is non-null.
     */
    private void onVideoSizeChanged(int width, int height) {
        // The start button is enabled once the camera delivers frames of any positive size, for
        // example 1024x576 or 720x1280.
        livePrepareFragment.setBtnEnabled(width > 0 && height > 0);
    }

    /**
     * The ring timeout, cancel, reject and dial-failure callbacks only log, and all of them share
     * the onCallFinished path.
     */
    @Override
    protected void onRingTimeout() {
        LogUtils.info(logTag2, "callTimeout");
        onCallFinished();
    }

    @Override
    public void onRingCancelled() {
        LogUtils.info(logTag2, "callCancel");
        onCallFinished();
    }

    @Override
    protected void onRingRejected() {
        LogUtils.info(logTag2, "callReject");
        onCallFinished();
    }

    @Override
    protected void onDialCallFailure() {
        LogUtils.info(logTag2, "onDialCallFailure");
        onCallFinished();
    }

    @Override
    public synchronized void onCallFinished() {
        LogUtils.info(logTag2, "callEnd");
        if (pendingState == 1) {
            mFlContainer.setVisibility(View.GONE);
            incomingVideo = true;
            // The camera is reset only when the call left frontCamera false, and the surface
            // container is cleared before the switch.
            if (!frontCamera) {
                clearSurfaceContainer();
                setFrontCamera();
            }
            attachPreviewView();
            mSmallVideoContainer.setVisibility(View.GONE);
            mCallSmallVideo.removeAllViews();
            // onStreamingStarted sets this flag, and onStreamingStopped and onDestroy clear it, so
            // true here means the stream had started; it restarts with no delay.
            if (Config.enableLogging) {
                startDelayMillis = 0;
                startLive();
            } else {
                // With RTC present, onStreamingStopped decides by ringing what to do; without RTC,
                // Config.enableReport chooses between the match fragment and the prepare fragment.
                if (rtcHelper != null) {
                    onStreamingStopped();
                } else {
                    if (Config.enableReport) {
                        showHostMatchFragment();
                    } else {
                        showLivePrepareFragment();
                    }
                }
            }
            startPreview();
            updateVideoLayout();
        } else {
            finish();
        }
        // These fields are reset only after the branch above, so an onStreamingStopped called from
        // it still sees the old ringing value.
        callStarted = false;
        ringing = false;
        userInfo = null;
    }

    /**
     * Keeps frontCamera, the camera manager and the video engine in step; callers read frontCamera
     * so they do not switch twice.
     */
    private void setFrontCamera() {
        frontCamera = true;
        cameraManager.setFacing(0);
        engine.setCamera(1, CameraUtils.getCameraInfo(1));
    }


    /**
     * Adds nothing if callVideoView is already in mSurfaceContainer; in every case it then removes
     * any audio-call view and refreshes the layout.
     */
    private void attachPreviewView() {
        if (engine != null) {
            engine.setListener(this);
        }
        ViewParent parent = callVideoView.getParent();
        if (parent == null) {
            mSurfaceContainer.addView(callVideoView);
        } else if (!parent.equals(mSurfaceContainer)) {
            //处理一个视图分别被两个容器添加的情况
            ViewGroup vg = ((ViewGroup) parent);
            vg.removeView(callVideoView);
            mSurfaceContainer.addView(callVideoView);
        }
        removeSurfaceFromContainer();
        updateVideoLayout();
    }

    /**
     * The isLiveStarted guard stops a second push from starting; a nonzero code leaves the flag
     * false, so a later call can try again.
     */
    private void startLive() {
        if (!isLiveStarted) {
            prepareEngine();
            int code = rtcHelper.startLive(cdnStreamingEventHandler, publishStreamUrl);
            EventTracker.trackUser(userId, "startLive----    " + code);
            LogUtils.info(logTag2, "startLive----    " + code);
            if (code == 0) {
                isLiveStarted = true;
            }
        }
    }

    /**
     * Leaves isLiveStarted as it is; the STOPPED event or a successful close result resets it.
     */
    protected void stopLive() {
        if (isLiveStarted) {
            int result = rtcHelper.stopLive();
            EventTracker.trackUser(userId, "live stop --- " + result);
        }
    }

    /**
     * The cached fragment is reused, and a new one is created and stored only on first use.
     */
    private void showLivePrepareFragment() {
        livePrepareFragment = (LivePrepareFragment) fragments.get(4097);
        if (null == livePrepareFragment) {
            livePrepareFragment = LivePrepareFragment.newInstance();
            fragments.put(4097, livePrepareFragment);
        }
        switchFragment(livePrepareFragment, 4097);
    }

    private void showLiveContainerFragment() {
        liveContainerFragment = (LiveContainerFragment) fragments.get(4098);
        if (null == liveContainerFragment) {
            liveContainerFragment = LiveContainerFragment.newInstance();
            fragments.put(4098, liveContainerFragment);
        } else {
            // On reuse, the container gets resetAnchor instead of being recreated; sliding is
            // disabled in both cases.
            liveContainerFragment.resetAnchor();
        }
        liveContainerFragment.disableSlide();
        switchFragment(liveContainerFragment, 4098);
    }

    private void showHostMatchFragment() {
        hostMatchFragment = (HostMatchFragment) fragments.get(4105);
        if (null == hostMatchFragment) {
            hostMatchFragment = HostMatchFragment.newInstance();
            fragments.put(4105, hostMatchFragment);
        } else {
            // On reuse, the match restarts in the existing fragment.
            hostMatchFragment.restartMatch();
        }
        switchFragment(hostMatchFragment, 4105);
    }

    private void showMatchSuccessFragment(UserInfo user) {
        hostMatchSuccessFragment = (HostMatchSuccessFragment) fragments.get(4112);
        if (null == hostMatchSuccessFragment) {
            // The user is passed at creation only the first time; after that the cached fragment
            // is updated in place.
            hostMatchSuccessFragment = HostMatchSuccessFragment.newInstance(user);
            fragments.put(4112, hostMatchSuccessFragment);
        } else {
            hostMatchSuccessFragment.updateUserInfo(user);
        }
        switchFragment(hostMatchSuccessFragment, 4112);
    }

    @Override
    protected void onCallStarted() {
        showCallFragment();
        // The camera opens only if permission is already granted, while the call fragment is shown
        // either way.
        if (checkCameraPermission()) {
            openCamera();
        }
    }

    @Override
    protected void showVideoCallFragment() {
        if (Config.enableLogging || Config.enableReport) {
            showMatchSuccessFragment(userInfo);
        } else {
            showIncomeCallFragment();
        }
    }

    @Override
    protected void onCloseClicked() {
        showLeaveDialog();
    }

    /**
     * A new dialog is built on every call, and leaveDialog keeps the latest one so
     * onUserRingReceived can dismiss it.
     */
    public void showLeaveDialog() {
        leaveDialog = new ConfirmDialog();
        leaveDialog.setContent(getResources().getString(R.string.leave_live_room));
        leaveDialog.setCancelText(getResources().getString(R.string.cancel));
        leaveDialog.setShowCancel(true);
        leaveDialog.setConfirmText(getResources().getString(R.string.sure));
        leaveDialog.setConfirmListener(v -> onLeaveConfirmed(v));
        if (!leaveDialog.isAdded()) {
            leaveDialog.show(getSupportFragmentManager(), "cd");
        }
    }

    @Override
    protected void onUserRingReceived(UserRing userRing) {
        if (leaveDialog != null && leaveDialog.isAdded()) {
            // Dismissing with state loss allowed keeps this from throwing after the activity state
            // has been saved.
            leaveDialog.dismissAllowingStateLoss();
        }
        // Cancels the pending switch to the live container that onStreamingStarted scheduled.
        handler.removeMessages(2049);
        showLoading();
        LogUtils.info(logTag2, "isPushLive --- " + isLiveStarted);
        // When streaming, only the stop is requested here; the STOPPED event then reaches
        // onStreamingStopped, which loads user info if ringing is set.
        if (rtcHelper != null && isLiveStarted) {
            stopLive();
        } else {
            loadUserInfo();
        }
    }

    /**
     * Once the stream is known to be stopped the teardown runs locally; otherwise the server close
     * result is observed, and on success it stops the stream.
     */
    private void onLeaveConfirmed(View view) {
        if (isLiveStopped) {
            onStreamingStopped();
        } else {
            observeCloseResult();
        }
    }

    public void stopLiveForUser() {
        stopLive();
    }

    private void onLiveStateChanged(Boolean isClose) {
        if (isClose) {
            stopLive();
        }
    }

    @Override
    protected void onRemoteJoined(boolean hasVideo, int uid) {
        EventTracker.trackCall(callId, "setupRemoteVideo");
        if (hasVideo) {
            if (rtcHelper != null) {
                remoteSurfaceView = rtcHelper.createRendererView(this);
                rtcHelper.setupRemoteVideo(uid, remoteSurfaceView);
                smallCallVideoView = new CallVideoView(this);
                smallCallVideoView.setContent(remoteSurfaceView);
                smallCallVideoView.showCover(peerAvatar);
                mCallSmallVideo.addView(smallCallVideoView);
                remoteSurfaceView.setZOrderMediaOverlay(true);
                mSmallVideoContainer.setVisibility(View.VISIBLE);
            }
        } else {
            clearSurfaceContainer();
            mSurfaceContainer.addView(createAudioCallView());
        }
    }

    @Override
    protected void updateFreeCard(PayloadWrapper payload) {
        super.updateFreeCard(payload);
        if (!ringing) {
            return;
        }
        showCallingFragment(buildCallingData());
        startCall();
    }

    @Override
    protected void onCallDataLoaded() {
        showCallingFragment(buildCallingData());
        startCall();
    }

    /**
     * Removes the audio-call view only when it is a child of the surface container; if it is
     * attached elsewhere it is left alone.
     */
    private void removeSurfaceFromContainer() {
        if (audioCallView == null) {
            return;
        }
        ViewParent viewParent = audioCallView.getParent();
        if (viewParent == null) {
            return;
        }
        if (viewParent.equals(mSurfaceContainer)) {
            mSurfaceContainer.removeView(audioCallView);
        }
    }

    @Override
    protected void onRtcInitialized() {
        rtcHelper.setClientRole(1);
        rtcHelper.setExternalVideoSource(true, true, false);
        rtcHelper.setSpeakerphone(true);
        rtcHelper.enableAudio();
        rtcHelper.enableVideo();
        if (helper == null) {
            helper = new MediaHelper(rtcHelper.getEngine());
        }
        if (callStarted) {
            setupLiveSession();
        } else {
            switch (pendingState) {
                case 1:
                    startDelayMillis = 0;
                    startLive();
                    break;
                case 3:
                case 2:
                    setupLiveSession();
                    break;
            }
        }
    }

    private void setupLiveSession() {
        // showVideoCallFragment and onCallFinished read this flag, so clearing it steers them away
        // from the match fragments.
        Config.enableReport = false;
        configureEngine();
        callViewModel.sayHeloByHost(callId);
        // For video calls the camera is forced to the front before MediaHelper is told that the
        // call has started.
        if (incomingVideo) {
            if (!frontCamera) {
                clearSurfaceContainer();
                setFrontCamera();
                startPreview();
            }
            helper.onCallStart();
        }
        joinChannel();
    }

    private void configureEngine() {
        rtcHelper.setEncoderConfig(EncoderConfigs.defaultConfig);
        // Video follows incomingVideo, so an audio call disables the video the engine had enabled
        // for live mode.
        if (incomingVideo) {
            rtcHelper.enableVideo();
        } else {
            rtcHelper.disableVideo();
        }
    }

    private void prepareEngine() {
        rtcHelper.applyCdnConfig();
    }

    private void observeLiveViewModel() {
        liveViewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
        liveViewModel.getNotFoundFlag().observe(this, this::onLiveStateChanged);
    }

    public void observeOpenResult() {
        showLoading();
        liveViewModel.getLiveOpen().observe(this, this::onOpenLiveResult);
    }

    public void observeCloseResult() {
        showLoading();
        liveViewModel.getLiveStatus().observe(this, this::onCloseLiveResult);
    }

    /**
     * On success the live is marked stopped, so the next leave takes the local path, and
     * isLiveStarted is cleared at once instead of waiting for the STOPPED event.
     */
    private void onCloseLiveResult(ApiResponse response) {
        if (response.isOk()) {
            //本地停止推流
            isLiveStopped = true;
            EventTracker.trackUser(userId, "close live success");
            stopLive();
            isLiveStarted = false;
        } else {
            showMessage(response.getMessageEn(), false);
            EventTracker.trackUser(userId, "close live failed");
        }
    }

    /**
     * publishStreamUrl is stored before initRtc, because onRtcInitialized may start streaming and
     * needs it.
     */
    private void onOpenLiveResult(ApiResponse<LiveOpen> response) {
        if (response.isOk()) {
            EventTracker.trackUser(userId, "open live success");
            isLiveStopped = false;
            publishStreamUrl = response.getData().getPublishStreamUrl();
            initRtc(response.getData().getAppid());
        } else {
            EventTracker.trackUser(userId, "open live failed");
            showMessage(response.getMessageEn(), false);
        }
    }

    /**
     * Does nothing without rtcConfig; the long uid is narrowed to int for the engine.
     */
    private void joinChannel() {
        if (rtcConfig == null) {
            return;
        }
        EventTracker.trackCall(callId, "joinChannel");
        long uid = UserManager.getInstance().getUser().getUid();
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.publishCustomVideoTrack = true;
        options.publishAudioTrack = true;
        options.clientRoleType = 1;
        rtcHelper.joinChannel(rtcConfig.getToken(), rtcConfig.getChannel(), (int) uid, rtcConfig.getUsername());
    }

    @Override
    public void endCall(boolean notify) {
        if (!ringing) {
            return;
        }
        ringing = false;
        callStarted = false;
        incomingVideo = true;
        super.endCall(notify);
        LeaveChannelOptions options = new LeaveChannelOptions();
        //不停止麦克风
        options.stopMicrophoneRecording = false;
        if (rtcHelper != null) {
            rtcHelper.leaveChannel(options);
            helper.onCallEnd();
        }
        mCallSmallVideo.removeAllViews();
        // Clearing both z-order flags stops the reused remote surface from drawing above other
        // views.
        if (remoteSurfaceView != null) {
            remoteSurfaceView.setZOrderOnTop(false);
            remoteSurfaceView.setZOrderMediaOverlay(false);
        }
        if (smallCallVideoView != null) {
            smallCallVideoView.removeAllViews();
        }
        LogUtils.info(logTag2, "finishCall");
        onCallFinished();
    }

    @Override
    protected void onDurationChanged(String formatDuration) {
        super.onDurationChanged(formatDuration);
        mTvTime.setText(formatDuration);
    }

    private void resetSmallVideo() {
        smallCallVideoView.hideCover();
    }

    @Override
    protected void setVideoOverlay(boolean hasSmallVideo, boolean isSwapped) {
        localSurfaceView.setZOrderMediaOverlay(hasSmallVideo);
        remoteSurfaceView.setZOrderMediaOverlay(isSwapped);
    }

    @Override
    public void onVideoSizeUpdated(int width, int height) {
        if (livePrepareFragment != null) {
            handler.post(() -> onVideoSizeChanged(width, height));
        }
    }

    @Override
    public void updateNetworkState(boolean enabled) {
        videoEnabled = enabled;
        if (smallCallVideoView == null) return;
        if (enabled || networkReady) {
            smallCallVideoView.showCover(peerAvatar);
        } else {
            smallCallVideoView.hideCover();
        }
    }

    @Override
    protected void onHandleMessage(int what) {
        // 2049 is the delayed message that onStreamingStarted sends and onUserRingReceived
        // cancels.
        if (2049 == what) {
            onLiveDelayElapsed();
        }
    }

    /**
     * While the CDN is recovering this does nothing, so the current fragment and loading state
     * stay as they are.
     */
    private void onLiveDelayElapsed() {
        if (isNetRecovering) return;
        showLiveContainerFragment();
        resetLiveData();
        hideLoading();
    }

    /**
     * Paired with releaseLive: the heartbeat and MediaHelper's live tracking start here and stop
     * there.
     */
    private void resetLiveData() {
        liveViewModel.startHeartbeat();
        helper.onLiveStart();
    }


    private void releaseLive() {
        liveViewModel.stopHeartbeat();
        helper.onLiveStop();
    }


    @Override
    public void firstRemoteVideoFrame() {
        runOnUiThread(this::resetSmallVideo);
    }

    @Override
    protected void releaseHelper() {
        if (helper != null) {
            helper.onLiveStop();
        }
    }

    @Override
    protected void onDestroy() {
        Config.enableLogging = false;
        liveViewModel.stopHeartbeat();
        if (rtcHelper != null) {
            rtcHelper.destroy();
            rtcHelper = null;
        }
        if (engine != null) {
            engine.setListener(null);
        }
        super.onDestroy();
    }

    /**
     * Each state change is posted to handler so it is handled there, and the stats callback is
     * ignored.
     */
    IDirectCdnStreamingEventHandler cdnStreamingEventHandler = new IDirectCdnStreamingEventHandler() {
        private void handleState(DirectCdnStreamingState state, DirectCdnStreamingError error) {
            switch (state) {
                case RUNNING:
                    onStreamingStarted();
                    break;
                case FAILED:
                    onStreamingFailed(error);
                    break;
                case STOPPED:
                    isNetRecovering = false;
                    onStreamingStopped();
                    break;
                case RECOVERING:
                    isNetRecovering = true;
                    ToastUtils.showToast(LiveHostActivity.this, getResources().getString(R.string.live_net_recovering));
                    break;
            }
        }

        @Override
        public void onDirectCdnStreamingStateChanged(DirectCdnStreamingState state, DirectCdnStreamingError directCdnStreamingError, String s) {
            handler.post(() -> handleState(state, directCdnStreamingError));
            LogUtils.debug(logTag2, state.name() + "  --  " + directCdnStreamingError.name() + " --- " + s);
        }

        @Override
        public void onDirectCdnStreamingStats(DirectCdnStreamingStats directCdnStreamingStats) {
        }

    };

    /**
     * Shared stop path: when ringing, it only loads user info for the call. Otherwise it stops the
     * heartbeat and media tracking, unsubscribes from IM events, shows the prepare fragment,
     * pauses the container and marks the live as stopped.
     */
    private void onStreamingStopped() {
        isLiveStarted = false;
        LogUtils.info(logTag2, "live stopped");
        EventTracker.trackUser(userId, "live stopped");
        if (ringing) {
            loadUserInfo();
        } else {
            releaseLive();
            ImClient.unsubscribeSelf();
            showLivePrepareFragment();
            if (liveContainerFragment != null) {
                liveContainerFragment.pauseLive();
            }
            Config.enableLogging = false;
            isLiveStopped = true;
            hideLoading();
        }
    }

    /**
     * Sets the flags that onCallFinished and onLeaveConfirmed read, subscribes to this user's IM
     * events, and schedules the switch to the live container after startDelayMillis, which shown
     * code only ever sets to 0.
     */
    private void onStreamingStarted() {
        isLiveStarted = true;
        isLiveStopped = false;
        LogUtils.info(logTag2, "live started");
        EventTracker.trackUser(userId, "live started");
        Config.enableLogging = true;
        ImClient.subscribeUserEvents(userId);
        handler.sendEmptyMessageDelayed(2049, startDelayMillis);
    }

    /**
     * Shows a message for NET_CONNECT, FAILED and BAD_NAME and none for other errors, then stops
     * the stream in every case.
     */
    private void onStreamingFailed(DirectCdnStreamingError state) {
        EventTracker.trackUser(userId, "live failed");
        switch (state) {
            case NET_CONNECT:
                ToastUtils.showToast(this, getResources().getString(R.string.live_net_connect));
                break;
            case FAILED:
                ToastUtils.showToast(this, getResources().getString(R.string.live_failed));
                break;
            case BAD_NAME:
                ToastUtils.showToast(this, getResources().getString(R.string.live_bad_name));
                break;
        }
        stopLive();
    }


    public void showHostMatch() {
        showHostMatchFragment();
    }

    public void showExitDialog() {
        onMatchingBack();
    }

    @Override
    protected void onMatchingBack() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setTitleRes(R.string.confirm_exit_now);
        builder.setContentRes(R.string.host_match_exit_content);
        builder.setShowCancel(true);
        builder.setConfirmTextRes(R.string.sure);
        builder.setConfirmListener(this::onMatchExitConfirmed);
        builder.build().show(getSupportFragmentManager(), "match_exit_dialog");
    }

    private void onMatchExitConfirmed(View view) {
        returnToPrepare();
    }

    public void returnToPrepare() {
        Config.enableReport = false;
        showLivePrepareFragment();
    }


    //返回基本页面
    public void restoreBaseView() {
        showBaseView();
    }

    /**
     * onDestroy sets rtcHelper to null, so this must not run after it.
     */
    public void setLocalAudioMuted(boolean muted) {
        rtcHelper.muteLocalAudio(muted);
    }
}
