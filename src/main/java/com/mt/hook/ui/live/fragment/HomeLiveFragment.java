/*
 * Shows a swipeable deck of anchors, fetched page by page, and plays the top card's live stream
 * muted inside that card. Loading starts in loadData once the deck is older than five minutes.
 * From there initRtc gets or creates the RTC engine, fetching its config first when none exists,
 * then setupPlayer builds the player and texture view and loadAnchors hands the page to both the
 * swipe callback and the adapter. Swipes and revokes funnel into playCurrentAnchor, which treats
 * element 0 of anchorList as the current card. The player listener moves the texture view into the
 * card once playback starts and removes it on failure or completion, and pendingPlay links a reset
 * to the reopen in onStopped.
 */
package com.mt.hook.ui.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.HookApplication;
import com.mt.hook.api.params.AppConfs;
import com.mt.hook.data.model.AgoraConfig;
import com.mt.hook.data.model.Anchor;
import com.mt.hook.data.model.AnchorList;
import com.mt.hook.data.model.IncomeCallData;
import com.mt.hook.data.model.Relation;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.event.KeyValue;
import com.mt.hook.topic.TopicSubscriber;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.repository.AppConfsRepo;
import com.mt.hook.rtc.MediaPlayerListener;
import com.mt.hook.rtc.MediaPlayerManager;
import com.mt.hook.rtc.RtcEngineWrapper;
import com.mt.hook.ui.base.LazyFragment;
import com.mt.hook.ui.home.activity.AnchorDetailActivity;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.live.adapter.LiveCardItemAdapter;
import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hook.ui.widget.cardswipelayout.CardLayoutManager;
import com.mt.hook.ui.widget.cardswipelayout.CardSwipeCallback;
import com.mt.hook.ui.widget.cardswipelayout.CardSwipeConfig;
import com.mt.hook.ui.widget.cardswipelayout.OnCardSwipeListener;
import com.mt.hook.ui.widget.cardswipelayout.utils.ReItemTouchHelper;
import com.mt.hook.utils.CallUtils;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.PermissionUtils;
import com.mt.hook.utils.ToastUtils;
import com.mt.hook.vm.CallViewModel;
import com.mt.hook.vm.LiveViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLiveFragment extends LazyFragment {


  /**
   * 数据缓存
   */
  private LiveViewModel liveViewModel;
  private RelationViewModel relationViewModel;
  /**
   * Replaced on every successful page load; pickCurrentAnchor treats element 0 as the current
   * card, and revokeCard inserts at index 0 to make a card current again.
   */
  private List<AnchorList> anchorList;
  private CallViewModel callViewModel;
  private RtcEngineWrapper rtcManager;
  private AgoraConfig agoraConfig;
  /**
   * Anchor of the top card; null until a page loads and again after the whole deck is swiped,
   * which turns call, follow and resume checks into no-ops.
   */
  private AnchorList currentAnchor;

  private LiveCardItemAdapter adapter;
  /**
   * Set when a new URL has to wait for the player to stop; onStopped opens pullUrl and clears it.
   */
  private boolean pendingPlay;
  /**
   * Last value received from the live_list event.
   */
  private boolean visible;
  /**
   * True after the first successful page load; before that, visibility events only store the flag
   * and onResume does nothing.
   */
  private boolean loaded;

  /**
   * 分页信息
   */
  private int page = 0;
  /**
   * Computed as pageSize * page and sent with each request; with pageSize 30 and page 2 it is 60.
   */
  private int offset = 0;
  private int pageSize = 30;

  /**
   * 上次刷新卡片时间，隔了很久回来就假设重新进入了页面，需要清除卡片数据。
   */
  private long lastRefreshTime;

  /**
   * 撤销的直播数据缓存
   */
  private AnchorList revokedAnchor = null;

  /**
   * True when more than 5 * 60 * 1000 = 300000 ms have passed since recordRefreshTime;
   * lastRefreshTime starts at 0, so the first loadData passes this check.
   */
  protected boolean isStale() {
    return System.currentTimeMillis() - lastRefreshTime > 5 * 60 * 1000;
  }

  /***********卡片布局**********/
  private CardSwipeCallback<AnchorList> cardAdapter;
  private CardLayoutManager layoutManager;
  private CardSwipeConfig cardCallback;

  /***********播放器**********/
  private MediaPlayerManager player;
  /**
   * Texture view built by setupPlayer and moved between card containers by attachVideoToCard and
   * detachVideo.
   */
  private TextureView videoView;
  /**
   * First pull URL of the current anchor, or empty; resumePlayback and onStopped reopen it.
   */
  private String pullUrl;


  private Unbinder unbinder;
  @BindView(R.id.net_error_view)
  NetErrorView mNetErrorView;
  @BindView(R.id.empty_view)
  EmptyView mEmptyView;
  @BindView(R.id.rv)
  RecyclerView mRv;
  @BindView(R.id.iv_card_revoke)
  AppCompatImageView mIvCardRevoke;
  @BindView(R.id.iv_call)
  AppCompatImageView mIvCall;
  @BindView(R.id.iv_follow)
  AppCompatImageView mIvFollow;
  @BindView(R.id.tv_live)
  AppCompatTextView mTvLive;

  /**
   * Both permissions are needed before a call; request code 100 ties the request to
   * onRequestPermissionsResult.
   */
  private String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    // Paired with the unregister in onDestroyView; visibleToUser receives live_list and ring_to
    // only between the two calls.
    EventBusUtils.register(this);
    relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
    callViewModel = ViewModelProviders.of(this).get(CallViewModel.class);
    liveViewModel = ViewModelProviders.of(this).get(LiveViewModel.class);

  }

  @Override
  protected void initViews(View view) {
    UserManager.getInstance().getUser().getUid();
    unbinder = ButterKnife.bind(this, view);
    mTvLive.setTypeface(HookApplication.dinTypeface);
    // The swipe config is built first because both the swipe callback and the layout manager take
    // it.
    cardCallback = createCardCallback();
    // anchorList may still be null here; onAnchorsLoaded passes the loaded list through setData.
    cardAdapter = new CardSwipeCallback<>(mRv, anchorList, cardCallback);
    ReItemTouchHelper touchHelper = new ReItemTouchHelper(cardAdapter);
    layoutManager = new CardLayoutManager(touchHelper, cardCallback);
    mRv.setItemAnimator(new DefaultItemAnimator());
    mRv.setLayoutManager(layoutManager);
    adapter = new LiveCardItemAdapter();
    adapter.bindToRecyclerView(mRv);
    adapter.setOnItemChildClickListener(
        new BaseQuickAdapter.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            HomeLiveFragment.this.onItemClick(adapter, view, position);
          }
        });

    mEmptyView.setRefreshVisible(true);
    mEmptyView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            HomeLiveFragment.this.onEmptyViewClick(v);
          }
        });

  }


  @Override
  protected void loadData() {
    if (mRv == null) {
      return;
    }

    // A fresh deck is kept as it is; a stale one is reloaded with deJsonData true, so anchors are
    // fetched after the player is set up.
    if (isStale()) {
      showLoading();
      initRtc(true);
    }
  }

  @OnClick({R.id.iv_card_revoke, R.id.iv_call, R.id.iv_follow})
  public void onClick(View view) {
    if (ClickUtils.isFastClick(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.iv_card_revoke:
        revokeCard();
        break;
      case R.id.iv_call:
        requestCallPermission();
        break;
      case R.id.iv_follow:
        toggleFollow();
        break;

    }
  }

  @Override
  public void onDestroyView() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    EventBusUtils.unregister(this);

    super.onDestroyView();
  }


  @Override
  public void onPause() {
    super.onPause();
    // The video leaves its card and the listener is dropped while paused; resumePlayback adds both
    // back.
    detachVideo();
    if (player != null) {
      player.removeListener(liveListener);
    }
  }


  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Request code 100 is the one used by requestCallPermission; any denial shows the call
    // permission tip instead of calling.
    if (PermissionUtils.allGranted(grantResults)) {
      switch (requestCode) {
        case 100:
          startCall();
          break;
      }
    } else {
      ToastUtils.showToast(
          getContext(), getResources().getString(R.string.call_permission_tips));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Playback resumes only when the list tab is visible and a page has already loaded.
    if (visible && loaded) {
      resumePlayback();
    }
  }

  /**
   * A stale deck drops the stream URL and resets the player so old cards do not keep playing;
   * otherwise the video is reattached to the top card and the same URL is reopened if the anchor
   * is live.
   */
  private void resumePlayback() {
    if (isStale()) {
      pullUrl = "";
      stopPlayer();
    } else {
      attachVideoToCard();

      // Without a player, initRtc(false) builds one and plays the current anchor from the list
      // already held, without fetching.
      if (player == null) {
        initRtc(false);
      } else {

        player.setView(videoView);
        if (!TextUtils.isEmpty(pullUrl)
            && currentAnchor != null
            && currentAnchor.getAction().equals("LIVE")) {
          player.openUrl(pullUrl);
        }
        // Re-adds the listener removed in onPause or when the tab was hidden.
        player.addListener(liveListener);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void visibleToUser(KeyValue event) {
    // live_list reports whether the list tab is visible; before the first load only the flag is
    // stored.
    if ("live_list".equals(event.getKey())) {
      visible = (boolean) event.getValue();
      if (!loaded) {
        return;
      }
      if (visible) {
        resumePlayback();
      } else {
        // Only a live anchor's stream is reset on hide, but the listener is removed either way.
        if (currentAnchor != null && currentAnchor.getAction().equals("LIVE")) {
          stopPlayer();
        }
        player.removeListener(liveListener);
      }
    } else if ("ring_to".equals(event.getKey())) {
      if (player != null) {
        stopPlayer();
        player.removeListener(liveListener);
      }
    }
  }

  private void initRtc(boolean deJsonData) {
    // When no shared engine exists yet, the Agora config is fetched and onConfigLoaded creates the
    // engine from its app id before starting the player.
    rtcManager = RtcEngineWrapper.getInstance();
    if (rtcManager == null) {
      callViewModel.fetchAgoraConfig().observe(this, r -> onConfigLoaded(deJsonData, r));
    } else {
      startPlayer(deJsonData);
    }
  }

  private void startPlayer(boolean deJsonData) {
    setupPlayer();
    // true loads a page, whose handler plays the top card; false plays from the list already held.
    if (deJsonData) {
      loadAnchors();
    } else {
      playCurrentAnchor(false);
    }
  }

  @Override
  protected boolean shouldReloadOnResume() {
    return true;
  }

  /**
   * On a failed response the engine and player are not created and no page is requested.
   */
  private void onConfigLoaded(boolean deJsonData, ApiResponse<AgoraConfig> r) {
    if (r.isOk()) {
      agoraConfig = r.getData();
      rtcManager = RtcEngineWrapper.createInstance(agoraConfig.getAppid());
      startPlayer(deJsonData);
    }
  }

  /**
   * Needs rtcManager to be set; each call builds a new texture view and player and adds the
   * listener before any URL is opened.
   */
  private void setupPlayer() {
    videoView = rtcManager.createTextureView(getContext());
    player = MediaPlayerManager.createInstance(rtcManager.getEngine());
    player.addListener(liveListener);
    player.setView(videoView);
  }

  private void playCurrentAnchor(boolean fromRevoke) {
    // pickCurrentAnchor sets currentAnchor to element 0; a null or empty list leaves the previous
    // value in place.
    hideLoading();
    pickCurrentAnchor();
    if (currentAnchor == null) {
      return;
    }
    // Only the first URL is used; a missing or empty list yields "", which resets the player.
    pullUrl = firstUrl(currentAnchor.getPullUrl());
    if (TextUtils.isEmpty(pullUrl)) {
      stopPlayer();
      return;
    }
    // Cards whose action is not LIVE are shown without video.
    if (!currentAnchor.getAction().equals("LIVE")) {
      stopPlayer();
      return;
    }
    // A URL cannot be opened while the player is still opening, so pendingPlay defers it until
    // onStopped opens pullUrl.
    if (player.isOpening()) {
      // 播放器仍在打开中，先重置，待就绪后再打开新地址
      pendingPlay = true;
      stopPlayer();
    } else {

      player.openUrl(pullUrl);

    }
  }

  /**
   * page is advanced before offset is computed, so starting from page 0 the next request uses
   * offset 30.
   */
  private void loadNextPage() {
    showLoading();
    ++page;
    offset = pageSize * page;
    loadAnchors();
  }

  private void loadAnchors() {
    // Requests pageSize anchors from offset; the response is handled in onAnchorsLoaded.
    LiveData<ApiResponse<Anchor>> data = liveViewModel.endLive(pageSize, offset);
    data.observe(this, r -> onAnchorsLoaded(r));
  }

  /**
   * Success replaces anchorList, marks the fragment loaded and restarts the five-minute window,
   * even for an empty page; failure hides the list and shows the network error view and the
   * English message.
   */
  private void onAnchorsLoaded(ApiResponse<Anchor> r) {
    if (r.isOk()) {
      loaded = true;
      anchorList = r.getData().getCallList();
      mNetErrorView.setVisibility(View.GONE);
      // An empty page shows the empty view, whose click calls reloadFirstPage.
      if (anchorList == null || anchorList.isEmpty()) {
        mRv.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        hideLoading();
      } else {
        mEmptyView.setVisibility(View.GONE);
        mRv.setVisibility(View.VISIBLE);

        // The swipe callback and the adapter both get the list before playCurrentAnchor picks
        // element 0.
        cardAdapter.setData(anchorList);
        adapter.setNewData(anchorList);
        playCurrentAnchor(false);
        updateFollowState();
      }
      recordRefreshTime();
    } else {
      mRv.setVisibility(View.GONE);
      mNetErrorView.setVisibility(View.VISIBLE);
      hideLoading();
      ToastUtils.showToast(getContext(), r.getMessageEn());
    }
  }

  private void requestCallPermission() {
    if (PermissionUtils.hasPermissions(getContext(), permissions)) {
      startCall();
    } else {
      PermissionUtils.requestPermissions(this, permissions, 100);
    }
  }

  private void startCall() {

    // The preview is reset before the anchor check, so it stops even when there is no one to call.
    stopPlayer();

    if (currentAnchor == null) {
      return;
    }

    AppConfs appConfs = new AppConfsRepo().getConfs();
    UserBase user = currentAnchor.getUser();
    // The anchor's uid, the unit price from AppConfs and "VIDEO" are passed, together with the
    // numeric arguments as they stand.
    IncomeCallData callData =
        new IncomeCallData(
            4, user.getUid(), 0L, appConfs.getUnitPrice(), "VIDEO");
    CallUtils.startCall(getActivity(), 2, callData);

  }

  /**
   * Only the last swiped card can be restored: revokedAnchor holds one anchor and is cleared here,
   * so a second press shows the not-revoke tip.
   */
  private void revokeCard() {
    if (revokedAnchor == null) {
      ToastUtils.showToast(getContext(), getResources().getString(R.string.not_revoke_tips));
      return;
    }
    anchorList.add(0, revokedAnchor);
    adapter.setNewData(anchorList);

    currentAnchor = revokedAnchor;
    revokedAnchor = null;
    // The video is detached from the card that was on top before the restored card is played.
    detachVideo();
    updateFollowState();

    playCurrentAnchor(true);
  }

  private void pickCurrentAnchor() {
    if (anchorList != null && !anchorList.isEmpty()) {
      currentAnchor = anchorList.get(0);
    }
  }
  // 关注

  private void toggleFollow() {
    // Requests the opposite of the current follow flag; the local Relation flips only after
    // success in onFollowResult.
    if (currentAnchor == null) {
      return;
    }

    UserBase user = currentAnchor.getUser();
    Relation relation = currentAnchor.getRelation();
    showLoading();
    LiveData<ApiResponse> response =
        relationViewModel.setFollowState(user.getUid(), !relation.follow());
    response.observe(this, r -> onFollowResult(relation, r));
  }

  /**
   * On failure the flag and the icon stay unchanged and only the message is shown.
   */
  private void onFollowResult(Relation relation, ApiResponse<Void> r) {
    if (r.isOk()) {
      hideLoading();
      relation.setFollow(!relation.follow());
      mIvFollow.setSelected(relation.follow());
    } else {
      showMessage(r.getMessageEn(), false);
    }
  }

  private void recordRefreshTime() {
    lastRefreshTime = System.currentTimeMillis();
  }

  private void updateFollowState() {
    if (currentAnchor == null) {
      return;
    }

    mIvFollow.setSelected(currentAnchor.getRelation().follow());
  }

  private void onEmptyViewClick(View v) {
    reloadFirstPage();
  }

  /**
   * Sets page to 1 before computing offset, so this request uses offset 30, the same offset
   * loadNextPage uses from page 0.
   */
  private void reloadFirstPage() {
    showLoading();
    page = 1;
    offset = pageSize * page;
    loadAnchors();
  }

  private String firstUrl(List<String> urls) {
    if (urls != null && !urls.isEmpty()) {

      return urls.get(0);
    }
    return "";
  }

  /**
   * Does nothing until setupPlayer has built a player.
   */
  private void stopPlayer() {
    if (player != null) {
      player.reset();
    }
  }

  private CardSwipeConfig createCardCallback() {
    CardSwipeConfig cardCallback = new CardSwipeConfig();
    cardCallback.setOnSwipeListener(
        new OnCardSwipeListener<AnchorList>() {
          // After the last card, the revoke slot and current anchor are cleared, so revoke shows
          // its tip and follow does nothing until the next page arrives.
          @Override
          public void onSwipedAll() {
            stopPlayer();
            revokedAnchor = null;
            currentAnchor = null;
            loadNextPage();
          }

          @Override
          public void onSwiping(
              RecyclerView.ViewHolder viewHolder,
              float xOffset,
              float yOffset,
              float ratio,
              int direction) {
          }

          @Override
          public void onSwiped(
              RecyclerView.ViewHolder viewHolder,
              AnchorList anchor,
              int count) {
            // The swiped anchor becomes the one revokeCard can restore, replacing any earlier one.
            revokedAnchor = anchor;
            stopPlayer();
            detachVideo();
            // When cards remain, the new top is played and its follow icon updated; an empty list
            // is left to onSwipedAll.
            if (anchorList.size() != 0) {
              playCurrentAnchor(true);
              updateFollowState();
            }
          }
        });
    return cardCallback;
  }

  private void attachVideoToCard() {

    // Picks the child index of the top card: getShowCount when there are more cards than that,
    // otherwise size - 1. With 2 cards and a show count of 3 it uses child 1; with 10 cards it
    // uses child 3.
    int s = anchorList.size();
    s = s > cardCallback.getShowCount() ? cardCallback.getShowCount() : anchorList.size() - 1;

    View root = mRv.getChildAt(s);
    // With no child at that index, the video stays where it is.
    if (root == null) {
    } else {
      CardView cardView = root.findViewById(R.id.video_container);
      // A view can have only one parent, so it is removed from its old card before being added.
      detachVideo();
      cardView.addView(videoView);
    }

  }

  private void detachVideo() {
    if (videoView == null) {
      return;
    }

    ViewParent parent = videoView.getParent();
    if (parent != null) {
      ((ViewGroup) parent).removeView(videoView);
    }
  }

  //打开详情页
  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (ClickUtils.isFastClick(mRv)) {
      return;
    }
    // position indexes the adapter's data, which is read again here to get the tapped card.
    AnchorList list = this.adapter.getData().get(position);
    // Live cards detach the player view, post the adapter list as a sticky event and subscribe to
    // the anchor's topic before launching the guest screen; other cards open the detail page.
    if (list.getAction().equals("LIVE")) {
      player.setView(null);
      EventBusUtils.postSticky(this.adapter.getData());
      TopicSubscriber.subscribe(list.getUser().getUid());
      LiveGuestActivity.launchFromList(getContext(), position, list, true);
    } else {
      AnchorDetailActivity.launch(getContext(), list.getUser().getUid());
    }
  }


  /**
   * First added in setupPlayer; onPause, the hide event and ring_to remove it, and resumePlayback
   * adds it back.
   */
  private MediaPlayerListener liveListener =
      new MediaPlayerListener() {
        @Override
        public void onFailed() {
          detachVideo();
        }

        @Override
        public void onCompleted() {
          detachVideo();
        }

        @Override
        public void onPlaying() {
          // Muted here and on open so the preview is silent, then moved into the top card.
          player.setMuted(true);
          attachVideoToCard();
        }

        @Override
        public void onStopped() {
          // Serves the URL deferred by playCurrentAnchor while the player was still opening.
          if (pendingPlay) {
            player.openUrl(pullUrl);
            pendingPlay = false;
          }
        }

        @Override
        public void onOpenCompleted() {
          player.setMuted(true);
        }
      };

  @Override
  protected int getLayoutId() {
    return R.layout.home_live_layout;
  }
}
