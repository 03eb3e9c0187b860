/*
 * Shows a ringing call screen for one user and plays call media until the call is closed or the
 * screen goes away. newInstance packs the user and a call state into arguments, initData unpacks
 * them and gets the two view models, initViews binds the views and disables the close button, and
 * loadData fills in avatars, cover, name, fans and follow state before starting media. Media is
 * either a looping ringtone asset or, when isFemaleWithVideo holds, a looping cached video shown
 * on a SurfaceView once it is prepared. mediaPlayer, surfaceView and savedPosition are shared by
 * the media methods and cleared by releaseMedia, which updateCallInfo, onHiddenChanged and
 * onDestroyView all reach. Closing rejects and finishes the call through the host activity and
 * posts a cancel message.
 */
package com.mt.hook.ui.live.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserHost;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.live.activity.BaseLiveActivity;
import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hook.vm.RelationViewModel;
import com.mt.hookh.R;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

import java.util.List;

/**
 * Runs inside a BaseLiveActivity and calls its rejectCall, onCallFinished and onFollowed; the
 * layout comes from getLayoutId and the view fields are filled by ButterKnife in initViews.
 */
public class CallFragment extends BaseFragment {

    /**
     * Both view models come from ViewModelProviders.of(this), so they are scoped to this fragment.
     */
    private ChatViewModel chatViewModel;
    private RelationViewModel relationViewModel;
    /**
     * Set from getActivity() in initData; the cast throws ClassCastException if the host is any
     * other activity.
     */
    private BaseLiveActivity liveActivity;

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;
    @BindView(R.id.iv_top_avatar)
    AvatarView ivTopAvatar;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.rl_anchor_info)
    RelativeLayout rlAnchorInfo;
    @BindView(R.id.iv_call_close)
    AppCompatImageView ivCallClose;
    @BindView(R.id.radar_view)
    RadarView radarView;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.fl_favorites)
    FrameLayout flFavorites;
    @BindView(R.id.tv_age)
    AppCompatTextView tvAge;
    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;

    private UserInfo userInfo;
    /**
     * Passed unchanged into the saved cancel message; replaced by updateCallInfo.
     */
    private String callState;
    /**
     * Copied from the user's uid in loadData and used as the target of follow requests and follow
     * events.
     */
    private long userId;
    /**
     * One player for either the ringtone or the video; null when nothing has been started or after
     * releaseMedia.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    /**
     * Video position in milliseconds, captured when the surface is destroyed and sought back to
     * when a new surface is created.
     */
    private int savedPosition;

    /**
     * Stores the user under "DATA" and the state under "state"; initData reads the same keys, so
     * getArguments is non-null for instances built here.
     */
    public static CallFragment newInstance(UserInfo userInfo, String callState) {
        Bundle args = new Bundle();
        CallFragment fragment = new CallFragment();
        args.putParcelable("DATA", userInfo);
        args.putString("state", callState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        liveActivity = (BaseLiveActivity) getActivity();
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        userInfo = getArguments().getParcelable("DATA");
        callState = getArguments().getString("state");
    }

    @Override
    protected void initViews(View view) {
        // After bind, unbind on the stored unbinder sets every bound field back to null, which is
        // why later callbacks null-check views.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtils.applyStatusBarPadding(getContext(), statusBarView);
        // The close button starts disabled and is enabled one second after loadData, so the call
        // cannot be cancelled in its first second.
        ivCallClose.setEnabled(false);
    }

    @Override
    protected void loadData() {
        // Runs on the main handler after 1000 ms; enableCloseButton null-checks the view because
        // bindings may already be cleared by then. Each loadData, including one from
        // updateCallInfo, posts another such task.
        HookApplication.mainHandler.postDelayed(() -> {
            enableCloseButton();
        }, 1000);
        UserBase userBase = userInfo.getUserBase();
        userId = userBase.getUid();
        // The radar animation runs until releaseCall stops it.
        radarView.startScan();
        // Top and centre avatars use the same circle-cropped loader, with the placeholder shown
        // while loading and on error.
        ImageLoader.ImageLoaderBuilder topAvatarBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        topAvatarBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        topAvatarBuilder.withErrorRes(R.mipmap.avatar_placeholder);
        topAvatarBuilder.withCircleCrop(true);
        topAvatarBuilder.build().loadUrl(userBase.getAvatar(), ivTopAvatar.getIv());
        ImageLoader.ImageLoaderBuilder avatarBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        avatarBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        avatarBuilder.withErrorRes(R.mipmap.avatar_placeholder);
        avatarBuilder.withCircleCrop(true);
        avatarBuilder.build().loadUrl(userBase.getAvatar(), ivAvatar);

        // Cover source: the avatar when useAvatarCover() is true, otherwise the first public photo
        // of the host data, falling back to the avatar when host data is null or has no public
        // photos. Example: publics [p0, p1] gives p0's URL; an empty list gives the avatar.
        String imageUrl;
        if (useAvatarCover()) {
            imageUrl = userBase.getAvatar();
        } else {
            UserHost userHost = userInfo.getUserHost();
            if (userHost != null) {
                List<PrivatePhotos> userPublics = userHost.getUserPublics();
                if (userPublics == null || userPublics.isEmpty()) {
                    imageUrl = userBase.getAvatar();
                } else {
                    imageUrl = userPublics.get(0).getUrl();
                }
            } else {
                imageUrl = userBase.getAvatar();
            }
        }
        // The cover is made visible on every load because onVideoPrepared hides it once a video is
        // ready.
        ivCover.setVisibility(View.VISIBLE);
        ImageLoader.ImageLoaderBuilder coverBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        // The cover is drawn blurred behind the call info.
        coverBuilder.withBlur(8, 5);
        coverBuilder.build().loadUrl(imageUrl, ivCover);
        tvTopName.setText(userBase.getName());
        tvName.setText(userBase.getName());
        // The fans label, a colon and the count; a count of 12 gives the label followed by ": 12".
        tvFans.setText(getResources().getString(R.string.fans) + ": " + userInfo.getFansCount());
        // The follow button is hidden when the relation already says followed.
        flFavorites.setVisibility(userInfo.getRelation().follow() ? View.GONE : View.VISIBLE);
        // If getAge returns an int, the concatenation makes it text, so setText does not take the
        // overload that reads an int as a resource id.
        tvAge.setText(userInfo.getUserBase().getAge() + "");
        ivTopAvatar.setFollowVisible(userInfo.getRelation().follow());
        // 启动通话
        startCallMedia();
    }

    /**
     * isFastClick drops quick repeat taps on top of the debouncing in the binding. Closing runs in
     * order: log, rejectCall, onCallFinished on the host, then sendCancelMessage.
     */
    @OnClick({R.id.iv_call_close, R.id.fl_favorites})
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_call_close:
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.ZDCALL_CANCEL);
                liveActivity.rejectCall();
                liveActivity.onCallFinished();
                sendCancelMessage();
                break;
            case R.id.fl_favorites:
                onFollowClick(v);
                break;
        }
    }

    /**
     * Shows loading, then sends a follow request for the opposite of the view's selected state and
     * passes the reply to handleFollowResult.
     */
    public void onFollowClick(View v) {
        showLoading();
        relationViewModel.setFollowState(userId, !v.isSelected())
                .observe(this, followResponse -> {
                    handleFollowResult(v, followResponse);
                });
    }

    /**
     * On success the button is hidden when it was not selected, an "on_follow" event carrying
     * userId is posted, the host is told, the follow is logged and a success message shown; on
     * failure the reply's English message is shown.
     */
    private void handleFollowResult(View v, ApiResponse followResponse) {
        if (followResponse.isSuccess()) {
            v.setVisibility(!v.isSelected() ? View.GONE : View.VISIBLE);
            EventBusUtils.postMessage("on_follow", userId);
            liveActivity.onFollowed(userId);
            AnalyticsManager.getInstance().logEvent(AnalyticsEvent.PARTICULARS_FOLLOW);
            showMessageRes(R.string.follow_success, true);
        } else {
            showMessage(followResponse.getMessageEn(), false);
        }
    }

    /**
     * Builds a ChatUser from the current user, saves a USER_RING_CANCEL call message with the
     * current callState, and posts what saveCallMessage returns as a "call_message" event. Nothing
     * is sent when userInfo is null.
     */
    private void sendCancelMessage() {
        if (userInfo == null) {
            return;
        }
        ChatUser chatUser = new ChatUser();
        UserBase userBase = userInfo.getUserBase();
        chatUser.setId(userBase.getUid());
        chatUser.setName(userBase.getName());
        chatUser.setAvatar(userBase.getAvatar());
        EventBusUtils.postMessage("call_message",
                chatViewModel.saveCallMessage(chatUser, PayloadType.USER_RING_CANCEL, "", callState, true));
    }

    private void enableCloseButton() {
        if (ivCallClose != null) {
            ivCallClose.setEnabled(true);
        }
    }

    /**
     * Picks one of two media paths; the same test in onPause and onResume limits their pause and
     * start to the ringtone path.
     */
    private void startCallMedia() {
        if (!isFemaleWithVideo()) {
            startRingtone();
        } else {
            playVideo();
        }
    }

    @Override
    public void onDestroyView() {
        // releaseCall null-checks radarView and flVideoContainer, so it tolerates bindings that
        // are already cleared.
        releaseCall();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding releases media; showing the fragment again does not restart it here.
        if (hidden) {
            releaseCall();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The video path is paused by surfaceDestroyed instead, so only the ringtone is handled
        // here.
        if (mediaPlayer != null && !isFemaleWithVideo()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the ringtone; video restarts when its surface is created again.
        if (mediaPlayer != null && !isFemaleWithVideo()) {
            mediaPlayer.start();
        }
    }

    /**
     * Swaps in a new user and state for the same fragment: old media is released first so the old
     * player does not keep playing, then loadData redraws the screen and starts media again.
     */
    public void updateCallInfo(UserInfo userInfo, String callState) {
        this.userInfo = userInfo;
        this.callState = callState;
        this.releaseMedia();
        loadData();
    }

    /**
     * Stops the radar, then the media; both steps null-check.
     */
    private void releaseCall() {
        if (radarView != null) {
            radarView.stopScan();
        }
        releaseMedia();
    }

    /**
     * The container is emptied first, removing the surface and its overlay, then the player is
     * stopped and released; mediaPlayer is null afterwards, which the checks in onPause and
     * onResume rely on.
     */
    private void releaseMedia() {
        if (flVideoContainer != null) {
            flVideoContainer.removeAllViews();
            surfaceView = null;
        }
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // stop() is not allowed while the player is still preparing.
            }
            // release runs even when stop threw, so a player interrupted while preparing is still
            // freed.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void startRingtone() {
        try {
            // The asset is read through its descriptor with offset and length because it sits
            // inside the APK rather than as a file of its own.
            AssetFileDescriptor fd = getContext().getAssets().openFd("ring_tone.mp3");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.setLooping(true);
            // Synchronous prepare is used for the local file and start follows directly; any
            // failure is printed and leaves the call silent.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A female user with no host data is treated as having no video.
     */
    private boolean isFemaleWithVideo() {
        // Example: gender "female" with a host video URL is true; gender "male", a null host or no
        // video is false.
        return userInfo != null &&
                TextUtils.equals(userInfo.getUserBase().getGender(), "female") &&
                userInfo.getUserHost() != null &&
                !TextUtils.isEmpty(userInfo.getUserHost().getVideo());
    }

    private void playVideo() {
        try {
            // Play the video through the player's local caching proxy
            Uri videoUri = Uri.parse(ProxyCacheManager.getProxy(requireContext(), null).getProxyUrl(userInfo.getUserHost().getVideo()));
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(requireContext(), videoUri);
            mediaPlayer.setLooping(true);
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.setOnPreparedListener(this::onVideoPrepared);
            // Preparation is asynchronous; playback is started later in surfaceCreated rather than
            // here.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when preparation finishes: the blurred cover is hidden and the video surface is added.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        ivCover.setVisibility(View.GONE);
        addVideoSurface();
    }

    private void addVideoSurface() {
        // The player gets its display only once the surface exists, so start and seek happen in
        // surfaceCreated.
        surfaceView = new SurfaceView(requireContext());
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                mediaPlayer.setDisplay(holder);
                mediaPlayer.start();
                // Seeking to savedPosition resumes where surfaceDestroyed stopped; on the
                // fragment's first surface it is 0.
                mediaPlayer.seekTo(savedPosition);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Pauses and records the position before the display is detached, so a new surface
                // can pick up from there.
                mediaPlayer.pause();
                savedPosition = mediaPlayer.getCurrentPosition();
                mediaPlayer.setDisplay(null);
            }
        });
        flVideoContainer.addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView markView = new ImageView(requireContext());
        markView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        markView.setImageResource(R.drawable.video_mark);
        // Index 1 puts the overlay right after the surface in the container, so it is drawn above
        // the video.
        flVideoContainer.addView(markView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_layout;
    }
}
