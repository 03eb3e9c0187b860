/*
 * Presents an incoming voice or video call to the user. It reads the caller's UserInfo, the call
 * state and a free-card flag from its arguments, or from updateCall. loadData fills in the avatar,
 * name and age and a blurred background. It picks the icons and tip text for "VIDEO" or any other
 * state, starts three radar animations, and then starts one media source. That source is either
 * the caller's looping host video, shown on a SurfaceView added once the player is prepared, or a
 * looping ringtone read from the app assets. A single MediaPlayer field serves both sources;
 * releasePlayer tears it down, and stopMedia also stops the animations when the fragment is hidden
 * or its view is destroyed. Cancel rejects the call through the activity and posts a saved reject
 * message on the event bus; answer passes the request to the activity.
 */
package com.mt.hook.ui.live.fragment;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.analytics.AnalyticsEvent;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserHost;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.live.activity.BaseLiveActivity;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hook.utils.ClickUtils;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hook.vm.ChatViewModel;
import com.mt.hookh.R;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

import java.util.List;

public class IncomeCallFragment extends BaseFragment {
    /**
     * Cast from getActivity() in initData; it is used for answering, rejecting and opening the
     * ringtone asset.
     */
    private BaseLiveActivity liveActivity;
    private UserInfo userInfo;
    private ChatViewModel chatViewModel;
    /**
     * Read only in the "VIDEO" branch of loadData, and there only when isFemaleUser() is false.
     */
    private boolean freeCard;

    /**
     * Only the exact string "VIDEO" selects the video icons; any other value, including null, gets
     * the voice icons. The value is also passed into the reject message.
     */
    private String callState;
    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_age)
    AppCompatTextView tvAge;
    @BindView(R.id.tv_answer)
    AppCompatTextView tvAnswer;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.tv_tips)
    AppCompatTextView tvTips;
    @BindView(R.id.tv_second)
    AppCompatTextView tvSecond;
    @BindView(R.id.iv_cancel)
    AppCompatImageView ivCancel;
    @BindView(R.id.radar_view)
    RadarView ivRadarView;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R.id.radar_answer)
    RadarView radarAnswer;
    @BindView(R.id.iv_answer)
    AppCompatImageView ivAnswer;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.radar_cancel)
    RadarView radarCancel;

    /**
     * Holds either the video player or the ringtone player, never both at once. It is null once
     * releasePlayer has run.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created only after the video is prepared, and cleared together with the container's children
     * in releasePlayer.
     */
    private SurfaceView surfaceView;

    /**
     * A video plays only for a female caller who has a non-empty host video; a female caller
     * with no host data has none.
     */
    private boolean canPlayVideo() {
        return userInfo != null
                && TextUtils.equals(userInfo.getUserBase().getGender(), "female")
                && userInfo.getUserHost() != null
                && !TextUtils.isEmpty(userInfo.getUserHost().getVideo());
    }

    public static IncomeCallFragment newInstance(UserInfo userInfo, String callState, boolean freeCard) {
        Bundle extras = new Bundle();
        IncomeCallFragment fragment = new IncomeCallFragment();
        extras.putParcelable("DATA", userInfo);
        extras.putString("state", callState);
        // The three keys "DATA", "state" and "free_card" must match the ones initData reads.
        extras.putBoolean("free_card", freeCard);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        liveActivity = (BaseLiveActivity) getActivity();
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        Bundle bundle = getArguments();
        userInfo = bundle.getParcelable("DATA");
        callState = bundle.getString("state");
        // The flag defaults to false when the argument is missing.
        freeCard = bundle.getBoolean("free_card", false);
    }

    @Override
    protected void initViews(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
        // The seconds counter uses the shared typeface held by HookApplication.
        tvSecond.setTypeface(HookApplication.gilroyTypeface);
        StatusBarUtils.applyStatusBarPadding(getContext(), statusBarView);
    }

    @Override
    protected void loadData() {
        // userInfo must be non-null here; both newInstance and updateCall supply it without a
        // check.
        UserBase userBase = userInfo.getUserBase();
        //avatar
        ImageLoader.ImageLoaderBuilder avatarBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        avatarBuilder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        avatarBuilder.withErrorRes(R.mipmap.avatar_placeholder);
        avatarBuilder.withCircleCrop(true);
        avatarBuilder.build().loadUrl(userBase.getAvatar(), ivAvatar);
        tvName.setText(userBase.getName());
        // The age comes from UserDetail, while the name and avatar come from UserBase.
        tvAge.setText("" + userInfo.getUserDetail().getAge());

        String avatarUrl;
        // Chooses the source for the background. When isFemaleUser() is true it uses the caller's
        // avatar. Otherwise it uses the first public photo in the host data, falling back to the
        // avatar when the host data or its photo list is null or empty. For example, with photos
        // [p1, p2] it uses p1's URL.
        if (isFemaleUser()) {
            avatarUrl = userBase.getAvatar();
        } else {
            UserHost userHost = userInfo.getUserHost();
            if (userHost != null) {
                List<PrivatePhotos> userPublics = userHost.getUserPublics();
                if (userPublics != null && !userPublics.isEmpty()) {
                    avatarUrl = userPublics.get(0).getUrl();
                } else {
                    avatarUrl = userBase.getAvatar();
                }
            } else {
                avatarUrl = userBase.getAvatar();
            }
        }

        //background
        ivCover.setVisibility(View.VISIBLE);
        ImageLoader.ImageLoaderBuilder backBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
        backBuilder.withPlaceholderRes(R.mipmap.image_loading);
        backBuilder.withErrorRes(R.mipmap.image_error);
        backBuilder.withCenterCrop(true);
        // Blurs the cover image so it serves as a backdrop behind the caller details.
        backBuilder.withBlur(8, 5);
        backBuilder.build().loadUrl(avatarUrl, ivCover);

        // The constant comes first, so a null callState takes the voice branch without a
        // NullPointerException.
        if ("VIDEO".equals(callState)) {
            ivCancel.setImageResource(R.mipmap.video_call_cancel);
            radarAnswer.setRippleColor(getResources().getColor(R.color.purple));
            // The free-answer icon appears only for a video call when isFemaleUser() is false and
            // freeCard is true. For example, a "VIDEO" call with freeCard set to false gets the
            // blue answer icon.
            if (!isFemaleUser() && freeCard) {
                ivAnswer.setImageResource(R.mipmap.video_call_free_answer);
                ivAnswer.setBackgroundResource(R.drawable.purple_circle_bg);
            } else {
                ivAnswer.setImageResource(R.mipmap.video_call_answer);
                ivAnswer.setBackgroundResource(R.drawable.blue_gradient_circle_bg);
            }
            tvTips.setText(getResources().getString(R.string.video_income_tips));
        } else {
            ivCancel.setImageResource(R.mipmap.call_cancel);
            ivAnswer.setImageResource(R.mipmap.call_answer);
            ivAnswer.setBackgroundResource(R.drawable.green_circle_bg);
            radarAnswer.setRippleColor(getResources().getColor(R.color.green));
            tvTips.setText(getResources().getString(R.string.voice_income_tips));
        }
        ivRadarView.start();
        radarAnswer.start();
        radarCancel.start();

        // Media starts only after every view has been set up, so the cover is already loading when
        // the video arrives.
        startIncomingMedia();
    }

    private void startIncomingMedia() {
        // Exactly one source is started: the video when canPlayVideo() allows it, otherwise the
        // ringtone.
        if (canPlayVideo()) {
            prepareVideo();
        } else {
            playRingtone();
        }
    }

    private void prepareVideo() {
        try {
            // play the caller's video through the player's local cache proxy
            String localUrl = ProxyCacheManager.getProxy(requireContext(), null).getProxyUrl(userInfo.getUserHost().getVideo());
            Uri uri = Uri.parse(localUrl);

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(requireContext(), uri);
            // Loops until releasePlayer stops and releases the player.
            mediaPlayer.setLooping(true);
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.setOnPreparedListener(this::onVideoPrepared);
            // prepareAsync returns at once. Playback begins later: onVideoPrepared adds the
            // surface, and surfaceCreated starts the player. Until then the blurred cover stays
            // visible.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any failure is only logged; the player may be left unprepared, and releasePlayer
            // still handles it.
            e.printStackTrace();
        }
    }

    /**
     * Unlike releasePlayer, this also stops the three radar animations and hides the loading
     * indicator; it is used when the screen goes away.
     */
    private void stopMedia() {
        ivRadarView.stop();
        radarAnswer.stop();
        radarCancel.stop();
        releasePlayer();
        hideLoading();
    }

    private void releasePlayer() {
        // The container is null after the views are unbound. The surface is removed before the
        // player is released, so the surfaceDestroyed callback, which uses mediaPlayer, still
        // finds it non-null.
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
            // release always runs, even if stop() threw, so the native player is freed in every
            // state.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnClick({R.id.rl_cancel, R.id.rl_answer})
    public void onClick(View view) {
        // A repeated fast tap on the same button is ignored, so it cannot reject or answer twice.
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_cancel:
                // The cancel steps run in order: log the hang-up, tell the activity to reject and
                // end the ring, record the reject message, then silence the media. The radars keep
                // running until stopMedia is called.
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.CALL_HANG);
                liveActivity.rejectCall();
                liveActivity.onRingCancelled();
                sendRejectMessage();
                releasePlayer();
                break;
            case R.id.rl_answer:
                // Answering only delegates; this fragment's media is stopped later, when it is
                // hidden or its view is destroyed.
                liveActivity.requestAnswer();
                break;
        }
    }

    private void sendRejectMessage() {
        // Without a caller there is no one to address the message to, so nothing is posted.
        if (userInfo == null) {
            return;
        }
        ChatUser chatUser = new ChatUser();
        UserBase userBase = userInfo.getUserBase();
        chatUser.setId(userBase.getUid());
        chatUser.setName(userBase.getName());
        chatUser.setAvatar(userBase.getAvatar());
        // The saved call message, of type USER_RING_REJECT and carrying the current callState, is
        // posted under the "call_message" event name.
        EventBusUtils.postMessage("call_message", chatViewModel.saveCallMessage(chatUser, PayloadType.USER_RING_REJECT, "", callState, false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guest_incoming_call_layout;
    }

    @Override
    public void onDestroyView() {
        stopMedia();
        super.onDestroyView();
    }

    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        // The blurred cover is hidden only once the video is ready, so no blank frame is shown in
        // its place.
        ivCover.setVisibility(View.GONE);
        showVideoSurface();
    }

    private void showVideoSurface() {
        surfaceView = new SurfaceView(requireContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // The display can be set only after the surface exists, so starting waits for this
                // callback. The isPlaying check avoids calling start again when the surface is
                // recreated.
                mediaPlayer.setDisplay(holder);
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Detaches the player from a surface that is being destroyed.
                mediaPlayer.setDisplay(null);
            }
        });
        flVideoContainer.addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView ivMark = new ImageView(requireContext());
        ivMark.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A semi-transparent black overlay sits over the video together with the mark image.
        ivMark.setBackgroundColor(Color.parseColor("#80000000"));
        ivMark.setImageResource(R.drawable.video_mark);
        // Index 1 puts the overlay right after the surface view in the container, so it is drawn
        // over the video.
        flVideoContainer.addView(ivMark, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void playRingtone() {
        try {
            // openFd works only for an asset stored uncompressed; otherwise it throws, and that
            // exception is caught below.
            AssetFileDescriptor fileDescriptor = liveActivity.getAssets().openFd("ring_tone.mp3");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.setLooping(true);
            // The file is a local asset, so the synchronous prepare finishes before start() is
            // called.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // If the asset or the player fails, the error is logged and the call rings silently.
            e.printStackTrace();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops all media and animations; showing again restarts nothing until updateCall
        // or loadData runs.
        if(hidden){
            stopMedia();
        }
    }

    public void updateCall(UserInfo userInfo, String callState, boolean freeCard) {
        this.userInfo = userInfo;
        this.callState = callState;
        this.freeCard = freeCard;
        // The old player is released before loadData creates a new one, so the previous video or
        // ringtone does not keep playing alongside it. userInfo must be non-null, because loadData
        // dereferences it.
        releasePlayer();
        loadData();
    }
}
