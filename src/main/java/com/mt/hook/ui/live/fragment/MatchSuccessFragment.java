/*
 * Shows the matched partner once a match has succeeded. It reads a MatchData from its arguments,
 * starts a looping ring tone, and fills in the avatar, name, age and a blurred cover from that
 * data. The host LiveGuestActivity is captured in initData. It is used to start the camera on
 * every loadData and to confirm leaving when the close icon is tapped. setMatchData swaps the data
 * and redraws, so it needs the views bound and liveActivity set before it is called. The tone
 * player is stopped and released when the fragment is hidden or destroyed.
 */
package com.mt.hook.ui.live.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.data.model.MatchData;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.live.activity.LiveGuestActivity;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hookh.R;

import java.io.IOException;

public class MatchSuccessFragment extends BaseFragment {

    @BindView(R.id.radar_view)
    RadarView radarView;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.match_hint)
    AppCompatTextView matchHint;
    @BindView(R.id.tv_online)
    AppCompatTextView tvOnline;
    @BindView(R.id.tv_age)
    AppCompatTextView tvAge;
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * Non-null only while a tone player exists; playRingtone creates it, and onHiddenChanged and
     * onDestroy release and null it.
     */
    private MediaPlayer player;
    private MatchData matchData;
    private LiveGuestActivity liveActivity;

    /**
     * The data is stored under the key "DATA", which initData reads back, so the two keys must
     * stay identical.
     */
    public static MatchSuccessFragment newInstance(MatchData matchData) {
        Bundle bundle = new Bundle();
        MatchSuccessFragment fragment = new MatchSuccessFragment();
        bundle.putParcelable("DATA", matchData);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Plays the bundled ring tone in a loop until the fragment is hidden or destroyed.
    private void playRingtone() {
        try {
            // An IOException from opening the asset or preparing the player is only printed, so
            // the screen carries on without sound.
            AssetFileDescriptor descriptor = getContext().getAssets().openFd("ring_tone.mp3");
            player = new MediaPlayer();
            // The offset and length are needed because an asset descriptor points into the
            // packaged APK file, not into a standalone file.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onCloseClick(View v) {
        liveActivity.confirmLeave();
    }

    /**
     * Replaces the data and refills the views at once, which also calls initCamera again through
     * loadData.
     */
    public void setMatchData(MatchData matchData) {
        this.matchData = matchData;
        loadData();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the fragment is ever hosted by another activity.
        liveActivity = (LiveGuestActivity) getActivity();
        matchData = getArguments().getParcelable("DATA");
        playRingtone();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_success_layout;
    }

    @Override
    protected void initViews(View v) {
        // Binding must come first, because every view used in the following lines is null until
        // then.
        this.unbinder = ButterKnife.bind(this, v);
        radarView.startAnimation();
        StatusBarUtils.applyStatusBarPadding(getContext(), statusBarView);
        ivClose.setOnClickListener(c -> onCloseClick(c));
    }

    @Override
    protected void loadData() {
        liveActivity.initCamera();
        ImageLoader.ImageLoaderBuilder builder1 = new ImageLoader.ImageLoaderBuilder(getContext());
        builder1.withCircleCrop(true);
        builder1.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder1.withErrorRes(R.mipmap.avatar_placeholder);
        // The same avatar URL is loaded twice: here as a circle-cropped image with a placeholder,
        // and again below as a blurred, center-cropped cover with no placeholder.
        builder1.build().loadUrl(matchData.getAvatar(), ivAvatar);
        tvName.setText(matchData.getName());
        // Concatenation turns the age into text; an int passed straight to setText would be read
        // as a string resource ID.
        tvAge.setText(matchData.getAge() + "");
        ImageLoader.ImageLoaderBuilder builder2 = new ImageLoader.ImageLoaderBuilder(getContext());
        builder2.withCenterCrop(true);
        builder2.withBlur(8, 5);
        builder2.build().loadUrl(matchData.getAvatar(), ivCover);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player can already be null if hiding released it first or if the asset failed to
        // open.
        if (this.player != null) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding stops the tone; showing the fragment again does not restart it.
        if (hidden && this.player != null) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }
}
