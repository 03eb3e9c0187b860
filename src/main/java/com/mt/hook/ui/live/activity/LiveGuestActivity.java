/*
 * Guest-side screen that either plays an anchor's live stream through the RTC engine's media
 * player or runs a one-to-one call or random-match flow, and switches back to the stream when a
 * call ends. Intent extras set pendingState, and applyCallData derives the peer and call fields
 * from them; loadData then picks a branch, and for a live room the fetched entry supplies the app
 * id that initializes RTC before onRtcInitialized starts the stream or the call. Shared flags
 * (streamOpened, playerReady, notFound, ringing, callStarted) let player callbacks, pushed stream
 * status, network changes and call events agree on whether to reopen, cover or end the stream.
 * onNewIntent re-reads the extras and can swap the anchor in place.
 */
package com.mt.hook.ui.live.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.repository.AppConfsRepo;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.data.im.payload.CallValue;
import com.mt.hook.data.im.payload.PayloadWrapper;
import com.mt.hook.data.im.payload.UserRing;
import com.mt.hook.data.im.payload.live.LiveStreamValue;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.CallingData;
import com.mt.hook.data.model.HostPrice;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.MatchData;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.live.FullLiveEntity;
import com.mt.hook.data.model.live.LiveEntry;
import com.mt.hook.data.model.manager.NetworkStateLiveData;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.KeyValue;
import com.mt.hook.topic.TopicSubscriber;
import com.mt.hook.rtc.EncoderConfigs;
import com.mt.hook.rtc.MediaPlayerListener;
import com.mt.hook.rtc.MediaPlayerManager;
import com.mt.hook.rtc.capture.CaptureHelper;
import com.mt.hook.ui.call.activity.EvaluationActivity;
import com.mt.hook.ui.live.fragment.LiveContainerFragment;
import com.mt.hook.ui.live.fragment.LiveEndFragment;
import com.mt.hook.ui.live.fragment.MatchFailureFragment;
import com.mt.hook.ui.live.fragment.MatchSuccessFragment;
import com.mt.hook.ui.live.fragment.MatchingFragment;
import com.mt.hook.ui.widget.CallVideoView;
import com.mt.hook.ui.widget.ConfirmDialog;
import com.mt.hook.ui.widget.ReportDialog;
import com.mt.hook.utils.NetworkConnectChangedReceiver;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.track.EventTracker;
import com.mt.hook.vm.AnchorViewModel;
import com.mt.hook.vm.LiveViewModel;

import io.agora.rtc2.LeaveChannelOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGuestActivity extends BaseLiveActivity {
  /**
   * Extra keys shared by the launch helpers, initParams and onNewIntent; the "state" and "data"
   * keys are written as literals instead.
   */
  private static String indexKey = "index";
  private static String anchorKey = "anchor";
  private static String fromLiveListKey = "fromLiveList";
  private static String clearAnchorsKey = "clearAnchors";
  /**
   * Milliseconds that onOpening waits before message 272 fires and stops the live, so a stream
   * that has not started playing within 10 s is dropped; onPlaying cancels it.
   */
  private long liveTimeout = 10000L;
  @BindView(com.mt.hookh.R.id.status_bar_view)
  View mStatusBarView;
  @BindView(com.mt.hookh.R.id.call_small_video)
  FrameLayout mCallSmallVideo;
  @BindView(com.mt.hookh.R.id.call_matching)
  AppCompatImageView mCallMatching;
  @BindView(com.mt.hookh.R.id.fl_container)
  FrameLayout mFlContainer;
  @BindView(com.mt.hookh.R.id.surface_container)
  FrameLayout mSurfaceContainer;
  @BindView(com.mt.hookh.R.id.tv_time)
  AppCompatTextView  mTvTime;
  private String logTag = LiveGuestActivity.class.getName();
  private long userId;
  /**
   * Set true as soon as openUrl is issued, on playing and on buffer recovery; cleared on stop or
   * on a non-zero stream status. onStreamStatus reads it so it does not reopen a stream that is
   * already open.
   */
  private boolean streamOpened;
  private boolean anchorChanged;
  private boolean fromLiveList;
  /**
   * Set when the entry lookup returns F_NOT_FOUND or onLiveNotFound runs; onCallFinished uses it
   * to choose between reopening the stream and showing the end page.
   */
  private boolean notFound = false;
  /**
   * Set true by onFailed and onStopped; after that, reconnects use openUrl rather than
   * switchSource.
   */
  private boolean playerReady;
  private SurfaceView remoteSurface;
  private SurfaceView localSurface;
  private SurfaceView localPreviewSurface;
  private IncomeCallData incomeCallData;
  private CallVideoView remoteVideoView;
  private CallVideoView liveVideoView;
  private CallVideoView localVideoView;
  private MediaPlayerListener playerListener;
  private LiveViewModel liveViewModel;
  private AnchorViewModel anchorViewModel;
  private LiveContainerFragment liveContainerFragment;
  private LiveEndFragment liveEndFragment;
  private MatchingFragment matchingFragment;
  private MatchSuccessFragment matchSuccessFragment;
  private MatchFailureFragment matchFailureFragment;
  private MediaPlayerManager mediaPlayer;
  private AnchorList anchor;
  private NetworkConnectChangedReceiver networkReceiver;
  private String pullUrl;
  private int liveIndex;
  /**
   * Images from the incoming call data, handed to MatchingFragment when it is first created.
   */
  private ArrayList<String> imageUrls;
  private MatchData matchData;
  /**
   * Filled by the sticky event and cleared in onNewIntent when the clearAnchors extra is true.
   */
  private List<AnchorList> anchorList;
  private CaptureHelper captureHelper;

  /**
   * Built lazily and then reused, so addListener and removeListener in startLiveStream, onStart,
   * onStop and exitCall all refer to the same instance. onStart and onStop read the field
   * directly, which is non-null whenever mediaPlayer is, because startLiveStream calls this getter
   * when it creates the player.
   */
  private MediaPlayerListener getPlayerListener() {
    if (playerListener == null) {
      playerListener = new MediaPlayerListener() {
        @Override
        public void onCompleted() {
          resetPlayer();
        }

        @Override
        public void onFailed() {
          super.onFailed();
          // Resetting and marking the player ready means the next online event or zero stream
          // status reopens the URL from scratch.
          resetPlayer();
          playerReady = true;
        }

        @Override
        public void onOpening() {
          liveVideoView.showLoading();
          // 272: live stream start timeout
          handler.sendEmptyMessageDelayed(272, liveTimeout);
        }

        @Override
        public void onPlaying() {
          // Playback start unmutes the player, clears the cover and spinner, and removes the
          // pending 272 so onHandleMessage does not stop a stream that did start.
          mediaPlayer.setMuted(false);
          streamOpened = true;
          liveVideoView.hideCover();
          liveVideoView.hideLoading();
          handler.removeMessages(272);
        }

        @Override
        public void onBufferLow() {
          // While buffering runs low, the anchor's avatar covers the frozen frame until
          // onBufferRecover hides it.
          liveVideoView.showCover(peerAvatar);
        }

        @Override
        public void onBufferRecover() {
          liveVideoView.hideCover();
          streamOpened = true;
        }

        @Override
        public void onStopped() {
          liveVideoView.hideLoading();
          liveVideoView.showCover(peerAvatar);
          playerReady = true;
          streamOpened = false;
        }

        @Override
        public void onPlaybackCompleted() {
          // Completion and open-completion are forwarded as pause and resume to the container
          // fragment, if it exists.
          if (liveContainerFragment != null) {
            liveContainerFragment.pauseLive();
          }
        }

        @Override
        public void onOpenCompleted() {
          super.onOpenCompleted();
          if (liveContainerFragment != null) {
            liveContainerFragment.resumeLive();
          }
        }
      };
    }
    return playerListener;
  }

  /**
   * Takes the first URL in the list, e.g. ["a", "b"] gives "a"; a null or empty list yields an
   * empty string.
   */
  private String getPullUrl(FullLiveEntity entity) {
    List<String> pullUrlList = entity.getLive().getPullUrlList();
    if (pullUrlList != null && !pullUrlList.isEmpty()) {
      return pullUrlList.get(0);
    }
    return "";
  }

  /**
   * Channel profile 1 with audio and the default encoder. Video is enabled only for video calls:
   * with external capture the engine takes frames from a CaptureHelper built on it, otherwise the
   * engine's own preview starts. startCallFlow relies on this running first so captureHelper
   * exists before it is started.
   */
  private void configureRtc() {
    rtcHelper.setChannelProfile(1);
    rtcHelper.enableAudio();
    rtcHelper.setEncoderConfig(EncoderConfigs.defaultConfig);
    if (incomingVideo) {
      rtcHelper.enableVideo();
      boolean externalCapture = useExternalCapture();
      if (externalCapture) {
        rtcHelper.setExternalVideoSource(true, false, false);
        captureHelper = new CaptureHelper(rtcHelper.getEngine());
      } else {
        rtcHelper.startPreview();
      }
    } else {
      rtcHelper.disableVideo();
    }
  }

  @Override
  protected int getLayoutId() {
    return com.mt.hookh.R.layout.activity_live_host_layout;
  }

  /**
   * Fields are taken from the anchor first and then from incomeCallData, so the call data's tid
   * overrides peerId when both are present. State 1 forces audio-only; otherwise the call mode
   * decides, e.g. a mode of "VOICE" gives incomingVideo false and the config text "VOICE_CALL"
   * along with the price.
   */
  private void applyCallData() {
    if (anchor != null) {
      peerId = anchor.getUser().getUid();
      peerAvatar = anchor.getUser().getAvatar();
    }
    if (incomeCallData != null) {
      callState = pendingState;
      peerId = incomeCallData.getTid();
      callId = incomeCallData.getCallId();
      callMode = incomeCallData.getType();
      freeCard = incomeCallData.isFreeCard();
      price = incomeCallData.getPrice();
      imageUrls = incomeCallData.getImgs();
    }
    // state 1: watching a live stream
    if (pendingState == 1) {
      incomingVideo = false;
    } else {
      incomingVideo = "VIDEO".equals(callMode);
      setConfigText(incomingVideo ? "VIDEO_CALL" : "VOICE_CALL");
      setConfigLong(price);
    }
  }

  /**
   * The player is created once on the RTC engine, with the shared listener, and the renderer
   * surface is created once and bound to it; later calls only reattach the surface and reopen
   * pullUrl. streamOpened is set right away, before any playing callback, so a status push in the
   * meantime does not open the URL twice.
   */
  private void startLiveStream() {
    if (mediaPlayer == null) {
      mediaPlayer = MediaPlayerManager.createInstance(rtcHelper.getEngine());
      mediaPlayer.addListener(getPlayerListener());
    }
    if (localPreviewSurface == null) {
      localPreviewSurface = rtcHelper.createRendererView(this);
      mediaPlayer.setView(localPreviewSurface);
    }
    liveVideoView.setContent(localPreviewSurface);
    mediaPlayer.openUrl(pullUrl);
    showLiveCover();
    streamOpened = true;
  }

  /**
   * Listens for Wi-Fi and connectivity broadcasts through the receiver, which onDestroy
   * unregisters, and observes NetworkStateLiveData for this activity's lifecycle so
   * onNetworkChanged stops with the activity.
   */
  private void registerNetworkReceiver() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    networkReceiver = new NetworkConnectChangedReceiver();
    registerReceiver(networkReceiver, filter);
    NetworkStateLiveData.getInstance().observe(this, this::onNetworkChanged);
  }

  private void initViewModels() {
    liveViewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
    anchorViewModel = ViewModelProviders.of(this).get(AnchorViewModel.class);
  }

  /**
   * Skipped when no rtcConfig has been set; the token, channel and username come from it, and the
   * local uid comes from the current user.
   */
  private void joinRtcChannel() {
    if (rtcConfig != null) {
      EventTracker.track(callId, "joinChannel");
      long uid = UserManager.getInstance().getUser().getUid();
      rtcHelper.joinChannel(rtcConfig.getToken(), rtcConfig.getChannel(), (int) uid, rtcConfig.getUsername());
    }
  }

  private void onBlackDialogDismissed(DialogInterface dialog) {
    exitCall();
  }

  private void onSmallVideoClicked(View v) {
    toggleVideoLayout(v, localVideoView, remoteVideoView);
  }

  /**
   * Price is replaced only on a successful response; on failure the earlier value stays.
   */
  private void onHostPriceLoaded(ApiResponse<HostPrice> response) {
    if (response.isOk()) {
      price = response.getData().getCallPrice();
    }
  }

  /**
   * Voice calls bring up the calling UI once the channel is joined; video calls reach startCallUi
   * through onCallDataLoaded or updateFreeCard instead.
   */
  private void onChannelJoined() {
    if (!incomingVideo) {
      startCallUi();
    }
  }

  private void showSmallVideo() {
    mSmallVideoContainer.setVisibility(View.VISIBLE);
  }

  private void hideRemoteCover() {
    remoteVideoView.hideCover();
  }

  private void onLeaveConfirmed(View v) {
    exitCall();
  }


  /**
   * Incoming-call intent with state 3. When newTask is true the task flags let it be started from
   * a context that is not an activity.
   */
  public static Intent createIntent(Context context, IncomeCallData data, boolean newTask) {
    Intent intent = new Intent(context, LiveGuestActivity.class);
    if (newTask) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }
    intent.putExtra("state", 3);
    intent.putExtra("data", data);
    return intent;
  }

  public static Intent createIntent(Context context, IncomeCallData data) {
    return createIntent(context, data, true);
  }
  /**
   * Reopens only when the player exists, has failed or stopped, and connectivity is back.
   */
  private void onNetworkChanged(Boolean isOnline) {
    if (playerReady && isOnline && mediaPlayer != null) {
      mediaPlayer.openUrl(pullUrl);
    }
  }

  /**
   * Local camera surface for the small window. With external capture the camera manager renders
   * into it, keyed by the user id as a string; otherwise the engine does. Media-overlay Z order
   * makes it draw above the full-screen remote surface.
   */
  private void setupLocalVideoView() {
    localSurface = new SurfaceView(this);
    if (useExternalCapture()) {
      cameraManager.setLocalPreview(localSurface, "" + userId);
    } else {
      rtcHelper.setupLocalVideo(userId, localSurface);
    }
    localVideoView = new CallVideoView(this);
    localVideoView.setContent(localSurface);
    mCallSmallVideo.addView(localVideoView);
    localSurface.setZOrderMediaOverlay(true);
  }

  /**
   * State 4 builds the calling data from matchData, so onMatchSucceeded must have run first; every
   * other state uses buildCallingData.
   */
  private void startCallUi() {
    CallingData data = null;
    if (pendingState == 4) {
      data = buildMatchCallingData();
    } else {
      data = buildCallingData();
    }
    setConfigText(incomingVideo ? "VIDEO_CALL" : "VOICE_CALL");
    setConfigLong(price);
    showCallingFragment(data);
  }

  /**
   * Entries opened from the live list skip the avatar cover.
   */
  private void showLiveCover() {
    if (!fromLiveList) {
      liveVideoView.showCover(peerAvatar);
    }
  }

  /**
   * Common entry for live-room launches; the others fill in the index, state and flags and
   * delegate here.
   */
  public static void launch(Context c, int index, int state, AnchorList liveUser,
                                    boolean fromLiveList, boolean clearAnchors) {
    Intent intent = new Intent(c, LiveGuestActivity.class);
    intent.putExtra(indexKey, index);
    intent.putExtra("state", state);
    intent.putExtra(anchorKey, liveUser);
    intent.putExtra(fromLiveListKey, fromLiveList);
    intent.putExtra(clearAnchorsKey, clearAnchors);
    c.startActivity(intent);
  }

  /**
   * Reuses the fragment stored under 4103 and refreshes its anchor. It is shown inside the
   * container fragment, so showLiveContainer must have run before this is called.
   */
  private void showLiveEnd() {
    if (fragments.get(4103) == null) {
      liveEndFragment = LiveEndFragment.newInstance(anchor);
      fragments.put(4103, liveEndFragment);
    } else {
      liveEndFragment = (LiveEndFragment) fragments.get(4103);
      liveEndFragment.setAnchorList(anchor);
    }
    liveContainerFragment.showSpecialFragment(liveEndFragment);
    switchFragment(liveContainerFragment, 4103);
  }

  public static void launchAt(Context c, int index, AnchorList anchor) {
    launch(c, index, 1, anchor, false,false);
  }

  /**
   * A new container fragment receives the anchor and index at creation; a reused one gets them
   * through setAnchor together with the launch flag.
   */
  private void showLiveContainer(boolean launch) {
    if (fragments.get(4102) == null) {
      liveContainerFragment = LiveContainerFragment.newInstance(anchor, liveIndex);
      fragments.put(4102, liveContainerFragment);
    } else {
      liveContainerFragment = (LiveContainerFragment) fragments.get(4102);
      liveContainerFragment.setAnchor(anchor, liveIndex, launch);
    }
    switchFragment(liveContainerFragment, 4102);
  }

  public static void launchFromList(Context c, int index, AnchorList anchor, boolean fromLiveList) {
    launch(c, index, 1, anchor, fromLiveList, false);
  }

  /**
   * Created once and stored under 4113; later calls just switch back to it.
   */
  private void showMatchFailure() {
    if (fragments.get(4113) == null) {
      matchFailureFragment = MatchFailureFragment.newInstance();
      fragments.put(4113, matchFailureFragment);
    } else {
      matchFailureFragment = (MatchFailureFragment) fragments.get(4113);
    }
    switchFragment(matchFailureFragment, 4113);
  }

  public static void launchIncome(Context c, int state, IncomeCallData callData) {
    Intent intent = new Intent(c, LiveGuestActivity.class);
    intent.putExtra("state", state);
    intent.putExtra("data", callData);
    c.startActivity(intent);
  }

  /**
   * On reuse the fragment is told to retry instead of being rebuilt with new images.
   */
  private void showMatching() {
    if (fragments.get(4105) == null) {
      matchingFragment = MatchingFragment.newInstance(imageUrls);
      fragments.put(4105, matchingFragment);
    } else {
      matchingFragment = (MatchingFragment) fragments.get(4105);
      matchingFragment.retry();
    }
    switchFragment(matchingFragment, 4105);
  }

  public static void launchAnchor(Context c, AnchorList anchor) {
    launchAt(c, 0, anchor);
  }

  /**
   * The match data is passed at creation or, on reuse, through setMatchData.
   */
  private void showMatchSuccess(MatchData matchData1) {
    if (fragments.get(4112) == null) {
      matchSuccessFragment = MatchSuccessFragment.newInstance(matchData1);
      fragments.put(4112, matchSuccessFragment);
    } else {
      matchSuccessFragment = (MatchSuccessFragment) fragments.get(4112);
      matchSuccessFragment.setMatchData(matchData1);
    }
    switchFragment(matchSuccessFragment, 4112);
  }

  public static void launchClearAnchors(Context c, AnchorList anchor, boolean clearAnchors) {
    launch(c, 0, 1, anchor, false, clearAnchors);
  }

  /**
   * Creates the live view once and makes sure mSurfaceContainer is its parent, moving it there
   * from any other parent and leaving it in place if it is already there. This matters after
   * onRemoteJoined, which empties the container.
   */
  private void attachLiveVideo() {
    if (liveVideoView == null) {
      liveVideoView = new CallVideoView(this);
    }
    showLiveCover();
    ViewParent parent = liveVideoView.getParent();
    if (parent == null) {
      mSurfaceContainer.addView(liveVideoView);
    } else {
      ViewGroup group = (ViewGroup) parent;
      if (!group.equals(mSurfaceContainer)) {
        group.removeView(liveVideoView);
        mSurfaceContainer.addView(liveVideoView);
      }
    }
  }
  /**
   * Opens the matching flow: state 4 with a video-type call record that carries the images.
   */
  public static void launchWithImages(Context c, ArrayList<String> imgs) {
    launchIncome(c, 4, new IncomeCallData(4, "VIDEO", imgs));
  }

  /**
   * Order matters: stop any running capture, configure RTC (which creates captureHelper when
   * needed), greet the peer, build the local view, start external capture and effects, schedule
   * the capture start one second later, and only then join the channel.
   */
  private void startCallFlow() {
    stopCaptureIfNeeded();
    configureRtc();
    callViewModel.sayHeloByGuest(callId);
    if (incomingVideo) {
      setupLocalVideoView();
      boolean externalCapture = useExternalCapture();
      if (externalCapture) {
        captureHelper.start();
        startEffects();
      }
      handler.postDelayed(this::startCaptureIfNeeded, 1000L);
    }
    joinRtcChannel();
  }

  /**
   * Stops receiving the current anchor's topic messages; used whenever the stream is left or the
   * anchor changes.
   */
  private void unsubscribeAnchorTopic() {
    if (anchor != null) {
      TopicSubscriber.unsubscribe(anchor.getUser().getUid());
    }
  }

  /**
   * Needs a non-null anchor. The spinner shown here is hidden in onLiveEntryLoaded for every
   * outcome.
   */
  private void loadLiveEntry() {
    showLoading(com.mt.hookh.R.string.loading, false);
    UserBase user = anchor.getUser();
    peerAvatar = user.getAvatar();
    long uid = user.getUid();
    liveViewModel.getLiveEntry(uid).observe(this, this::onLiveEntryLoaded);
  }

  /**
   * Four outcomes: success stores the first pull URL and starts RTC; not found covers the view and
   * shows the end page; F_BLACK shows a single-button dialog whose dismissal exits; any other
   * error shows a toast and finishes after two seconds.
   */
  private void onLiveEntryLoaded(ApiResponse<LiveEntry> response) {
    if (response.isOk()) {
      LiveEntry entity = response.getData();
      FullLiveEntity fullLive = entity.getFullLive();
      pullUrl = getPullUrl(fullLive);
      String appid = entity.getAppid();
      // The engine starts only once the entry supplies its app id. onRtcInitialized then begins the
      // stream or the call.
      initRtc(appid);
      notFound = false;
    } else if (response.getStatus() == ErrorCode.F_NOT_FOUND) {
      liveVideoView.showCover(peerAvatar);
      liveVideoView.hideLoading();
      showLiveEnd();
      notFound = true;
    } else if (response.getStatus() == ErrorCode.F_BLACK) {
      ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
      builder.setContent(response.getMessageEn());
      builder.setDismissListener(this::onBlackDialogDismissed);
      builder.setShowCancel(false);
      builder.build().show(getSupportFragmentManager(), "black_dialog");
    } else {
      ToastUtils.showToast(this, response.getMessageEn());
      handler.postDelayed(this::finish, 2000L);
    }
    hideLoading();
  }

  /**
   * A matched call is always built as a video call with the current price and free-card flag.
   */
  private CallingData buildMatchCallingData() {
    return new CallingData(matchData.getUid(), matchData.getAvatar(), matchData.getName(), matchData.isFollow(),
      "VIDEO", matchData.getFansCount(), matchData.getCallId(), price, freeCard);
  }

  @Override
  protected void onCloseClicked() {
    confirmLeave();
  }

  @Override
  public void firstRemoteVideoFrame() {
    // Posted to the UI thread because it changes view visibility.
    runOnUiThread(this::showSmallVideo);
  }

  @Override
  protected void onMatchFailureBack() {
    if (matchFailureFragment != null) {
      matchFailureFragment.onReturnClicked();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onMatchingBack() {
    if (matchingFragment != null) {
      matchingFragment.onClick();
    } else {
      super.onBackPressed();
    }
  }


  @Override
  protected void onMatchSuccessBack() {
  }

  @Override
  protected void onRtcInitialized() {
    // A call already in progress takes precedence. Otherwise state 1 starts the stream and states
    // 2 and 3 start the call flow; state 4 does nothing here.
    if (callStarted) {
      startCallFlow();
    } else if (pendingState == 1) {
      startLiveStream();
    } else if (pendingState == 2 || pendingState == 3) {
      startCallFlow();
    }
  }

  @Override
  protected void initParams(@Nullable Bundle savedInstanceState) {
    super.initParams(savedInstanceState);
    // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
    getWindow().setFlags(
      WindowManager.LayoutParams.FLAG_SECURE,
      WindowManager.LayoutParams.FLAG_SECURE);
    userId = UserManager.getInstance().getUser().getUid();
    registerNetworkReceiver();
    // Every extra must be read before applyCallData, which derives the peer, call mode and video
    // flag from anchor, pendingState and incomeCallData.
    Intent intent = getIntent();
    anchor = intent.getParcelableExtra(anchorKey);
    pendingState = intent.getIntExtra("state", 0);
    fromLiveList = intent.getBooleanExtra(fromLiveListKey, false);
    incomeCallData = intent.getParcelableExtra("data");
    liveIndex = intent.getIntExtra(indexKey, 0);
    applyCallData();
    initViewModels();
  }

  @Override
  protected void initView() {
    unbinder = ButterKnife.bind(this);
    StatusBarUtils.applyStatusBarPadding(this, mStatusBarView);
    // Tapping the small window swaps the local and remote views.
    mSmallVideoContainer.setOnClickListener(this::onSmallVideoClicked);
  }

  @Override
  protected void onUserRingReceived(UserRing userRing) {
    loadUserInfo();
    // Locks swiping to another room while a ring is pending; assumes the container fragment
    // exists.
    liveContainerFragment.lockSlide();
  }


  @Override
  protected void onCallClosed() {
    super.onCallClosed();
    // Only acts before the call has started: in state 3 the ring is also rejected, then the screen
    // returns to the stream or finishes.
    if (!callStarted) {
      if (callState == 3) {
        rejectCall();
      }
      onCallFinished();
    }
  }

  @Override
  protected void setVideoOverlay(boolean localMediaOverlay, boolean remoteMediaOverlay) {
    // Both surfaces must already exist, which means local video has been set up and the remote
    // user has joined.
    localSurface.setZOrderMediaOverlay(localMediaOverlay);
    remoteSurface.setZOrderMediaOverlay(remoteMediaOverlay);
  }

  @Override
  protected void onRemoteJoined(boolean joined, int uid) {
    EventTracker.track(callId, "setupRemoteVideo");
    // A remote user joining with video gets a renderer surface that replaces everything in the
    // main container, with the avatar cover shown until video resumes; otherwise capture stops and
    // the audio call view takes its place.
    if (joined) {
      if (rtcHelper != null) {
        remoteSurface = rtcHelper.createRendererView(this);
        rtcHelper.setupRemoteVideo(uid, remoteSurface);
        remoteVideoView = new CallVideoView(this);
        remoteVideoView.setContent(remoteSurface);
        remoteVideoView.showCover(peerAvatar);
        mSurfaceContainer.removeAllViews();
        mSurfaceContainer.addView(remoteVideoView);
      }
    } else {
      stopCaptureIfNeeded();
      mSurfaceContainer.removeAllViews();
      mSurfaceContainer.addView(createAudioCallView());
    }
  }

  public void onMatchingStarted() {
    showMatching();
  }

  public void onMatchFailed() {
    showMatchFailure();
  }

  public void onMatchSucceeded(MatchData matchData) {
    // The host price is fetched asynchronously, so price is updated later by onHostPriceLoaded.
    // Meanwhile the peer, call id, RTC config and video mode all come from the match, and the call
    // is marked outgoing and ringing.
    anchorViewModel.getHostPrice(matchData.getUid()).observe(this, this::onHostPriceLoaded);
    this.isOutgoing = true;
    this.matchData = matchData;
    peerId = this.matchData.getUid();
    callId = this.matchData.getCallId();
    rtcConfig = this.matchData.getRtcConfig();
    ringing = true;
    callMode = "VIDEO";
    incomingVideo = "VIDEO".equals(callMode);
    showMatchSuccess(this.matchData);
  }

  public void setMicMuted(boolean muted) {
    rtcHelper.muteLocalAudio(muted);
  }

  public void onCallModeChanged(String callMode) {
    // Switching mode puts the call back into state 2 with ringing set, then reloads user info.
    callState = 2;
    ringing = true;
    this.callMode = callMode;
    incomingVideo = "VIDEO".equals(callMode);
    loadUserInfo();
  }

  /**
   * When the anchor has not changed and the room was opened from the list, the player is only
   * muted; in every other case it is reset. The listener is removed before finishing in both
   * cases.
   */
  public void exitCall() {
    unsubscribeAnchorTopic();
    if (rtcHelper != null) {
      rtcHelper.disableVideo();
    }
    if (mediaPlayer != null) {
      if (anchorChanged) {
        resetPlayer();
      } else {
        if (fromLiveList) {
          mediaPlayer.setMuted(true);
        } else {
          resetPlayer();
        }
      }
      mediaPlayer.removeListener(getPlayerListener());
    }
    finish();
  }

  @Override
  protected void onCallDataLoaded() {
    // Once call data arrives, the stream is reset and hidden and its topic dropped before the
    // calling UI and camera start.
    resetPlayer();
    if (liveVideoView != null) {
      liveVideoView.setVisibility(View.GONE);
    }
    unsubscribeAnchorTopic();
    startCallUi();
    initCamera();
  }


  protected void loadLiveAndShow() {
    showLiveContainer(true);
    loadLiveEntry();
  }

  @Override
  protected void updateFreeCard(PayloadWrapper payloadWrapper) {
    // Records a call success; if a ring is pending, the calling UI and camera are started.
    super.updateFreeCard(payloadWrapper);
    AnalyticsManager.getInstance().trackCallSuccess();
    if (ringing) {
      startCallUi();
      initCamera();
    }
  }

  public void onLiveNotFound() {
    notFound = true;
    unsubscribeAnchorTopic();
    // While ringing, only the flag and the topic are updated; onCallFinished shows the end page
    // after the call.
    if (ringing) {
      return;
    }
    resetPlayer();
    showLiveEnd();
  }

  @Override
  public void onPeerLeft() {
    onCallFinished();
  }

  public void onStreamStatus(LiveStreamValue streamValue) {
    // Ignored while a ring or call is active. Status 0 reopens a stream that is not open, using
    // openUrl after a failure or stop and switchSource otherwise; any other status covers an open
    // stream and marks it closed.
    if (ringing || callStarted) {
      return;
    }
    LogUtils.debug(logTag, "stream value");
    if (streamValue.getStreamStatus() == 0) {
      if (!streamOpened) {
        if (mediaPlayer != null) {
          if (playerReady) {
            mediaPlayer.openUrl(pullUrl);
          } else {
            mediaPlayer.switchSource(pullUrl);
          }
        }
        LogUtils.debug(logTag, "stream value open");
      }
    } else {
      if (streamOpened) {
        liveVideoView.showCover(peerAvatar);
        streamOpened = false;
        LogUtils.debug(logTag, "stream value stop");
      }
    }
  }

  @Override
  public void onCallFinished() {
    // When a player exists, the screen returns to live state 1 with the anchor as peer and either
    // resubscribes and reopens the stream or, if the live was gone, shows the end page. Without a
    // player there is no stream to return to, so the activity finishes.
    callStarted = false;
    ringing = false;

    if (liveContainerFragment != null) {
      liveContainerFragment.enableSlide();
    }
    if (mediaPlayer != null) {
      pendingState = 1;
      peerId = anchor.getUser().getUid();
      if (!notFound) {
        TopicSubscriber.subscribe(anchor.getUser().getUid());
        showLiveContainer(false);
        if (mediaPlayer != null) {
          mediaPlayer.openUrl(pullUrl);
        }
      } else {
        showLiveEnd();
        resetPlayer();
      }
    } else {
      finish();
    }
  }

  @Override
  public void onRemoteVideoResumed() {
    runOnUiThread(this::hideRemoteCover);
  }

  @Override
  protected void onRingRejected() {
    onCallFinished();
  }

  @Override
  public void onRingCancelled() {
    onCallFinished();
  }

  @Override
  protected void loadData() {
    // State 1 attaches the live view and loads the room; states 2 and 3 ring and load the caller's
    // info; state 4 rings and shows matching. Any other state loads nothing.
    if (pendingState == 1) {
      // live
      attachLiveVideo();
      loadLiveAndShow();
    } else if (pendingState == 2 || pendingState == 3) {
      ringing = true;
      loadUserInfo();
    } else if (pendingState == 4) {
      ringing = true;
      showMatching();
    }
  }


  @Override
  public void onLocalVideoMuted(boolean muted) {
    // Muting the camera covers the small window with the current user's avatar.
    rtcHelper.muteLocalVideo(muted);
    if (muted) {
      String avatar = UserManager.getInstance().getUser().getAvatar();
      localVideoView.showCover(avatar);
    } else {
      localVideoView.hideCover();
    }
  }

  public void confirmLeave() {
    // On the end page there is nothing to leave, so the activity finishes without asking.
    if (currentPage == 4103) {
      finish();
      return;
    }
    ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
    builder.setContent(getResources().getString(com.mt.hookh.R.string.leave_live_room));
    builder.setCancelText(getResources().getString(com.mt.hookh.R.string.cancel));
    builder.setShowCancel(true);
    builder.setConfirmText(getResources().getString(com.mt.hookh.R.string.sure));
    builder.setConfirmListener(this::onLeaveConfirmed);
    builder.build().show(getSupportFragmentManager(), "cd");
  }

  public void showReportDialog() {
    ReportDialog.newInstance(peerId, "live").show(getSupportFragmentManager(), "report_dialog");
  }

  @Override
  protected void onDurationChanged(String duration) {
    super.onDurationChanged(duration);
    mTvTime.setText(duration);
  }

  /**
   * Sticky, so a list posted before this activity registered is still delivered.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onAnchorList(ArrayList<AnchorList> anchorList) {
    this.anchorList = anchorList;
  }

  @Override
  protected void onDestroy() {
    // The receiver registered in initParams is released here.
    unsubscribeAnchorTopic();
    unregisterReceiver(networkReceiver);
    super.onDestroy();
  }
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    pendingState = intent.getIntExtra("state", 0);
    fromLiveList = intent.getBooleanExtra(fromLiveListKey, false);
    incomeCallData = intent.getParcelableExtra("data");
    liveIndex = intent.getIntExtra(indexKey, 0);
    if (pendingState == 1) {
      AnchorList anchorList = intent.getParcelableExtra(anchorKey);
      if (anchorList == null) {
        return;
      }
      if (anchor == null) {
        return;
      }
      if (anchor.getUser().getUid() == anchorList.getUser().getUid()) {
        return;
      }
      if (intent.getBooleanExtra(clearAnchorsKey, false)) {
        this.anchorList = null;
      }
      unsubscribeAnchorTopic();
      pullUrl = "";
      handler.removeCallbacksAndMessages(null);
      anchorChanged = true;
      anchor = anchorList;
    }
    resetPlayer();
    applyCallData();
    loadData();
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(KeyValue value) {
    if (value.getKey().equals("follow")) {
      if (liveContainerFragment != null) {
        liveContainerFragment.refreshFollow();
      }
    } else if (value.getKey().equals("live_mute")){
      if (mediaPlayer != null) {
        mediaPlayer.setMuted((Boolean) value.getValue());
      }
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (mediaPlayer != null) {
      mediaPlayer.addListener(playerListener);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (mediaPlayer != null) {
      mediaPlayer.removeListener(playerListener);
    }
  }

  @Override
  protected void onAcceptClicked() {
    stopRinging();
    if (checkBalance()) {
      if (incomingVideo) {
        setConfigText("VIDEO_CALL");
        setConfigLong(new AppConfsRepo().getConfs().getUnitPrice());
      }
      acceptCall();
    }
  }

  @Override
  public void endCall(boolean notifyPeer) {
    if (ringing) {
      super.endCall(notifyPeer);
      if (rtcHelper != null) {
        LeaveChannelOptions options = new LeaveChannelOptions();
        options.stopMicrophoneRecording = false;
        rtcHelper.leaveChannel(options);
      }
      if (captureHelper != null) {
        captureHelper.release();
      }
      CallValue callValue1 = callValue;
      if (callValue1 != null) {
        EvaluationActivity.start(this, callId, callValue1.mDuration);
      }
      finish();
    }
  }

  @Override
  protected void onCallClicked() {
    startCall();
  }

  @Override
  protected void onRingTimeout() {
    onCallFinished();
  }

  @Override
  public void onJoinChannelSuccess(String channel, int uid) {
    super.onJoinChannelSuccess(channel, uid);
    runOnUiThread(this::onChannelJoined);
  }

  @Override
  public void onFollowed(long uid) {
    if (anchor != null && anchor.getUser().getUid() == uid) {
      anchor.getRelation().setFollow(true);
    }
    EventBusUtils.postMessage("on_follow", uid);
  }

  public List<AnchorList> getAnchorList() {
    return anchorList;
  }

  @Override
  protected void onHandleMessage(int messageWhat) {
    if (messageWhat == 272) {
      if (liveContainerFragment != null) {
        liveContainerFragment.stopLive();
      }
    }
  }

  @Override
  protected void stopLive() {
    resetPlayer();
    unsubscribeAnchorTopic();
  }

  /**
   * No-op until startLiveStream has created the player.
   */
  public void resetPlayer() {
    if (mediaPlayer != null) {
      mediaPlayer.reset();
    }
  }
}
