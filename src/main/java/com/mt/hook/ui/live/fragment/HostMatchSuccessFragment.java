/*
 * Shows the profile of the matched user and then, after a fixed 3-second delay, asks
 * LiveHostActivity to answer. newInstance stores the UserInfo in the arguments, and initData reads
 * it back. loadData fills both the top bar and the centre card from that user, schedules the
 * answer callback on a Handler, and starts the radar. updateUserInfo swaps in a new user and
 * reruns loadData. The pending callback is removed when the fragment is hidden or destroyed, so
 * the answer is not requested after the screen has gone.
 */
package com.mt.hook.ui.live.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.data.model.Relation;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hook.utils.StatusBarUtils;
import com.mt.hookh.R;

public class HostMatchSuccessFragment extends BaseFragment {

    /**
     * Read from the "DATA" argument in initData and replaced by updateUserInfo. loadData
     * dereferences it and its user base and relation without checks, so all three must be non-null
     * when it runs.
     */
    private UserInfo userInfo;

    @BindView(R.id.status_bar_view)
    View mStatusBarView;
    @BindView(R.id.iv_top_avatar)
    AvatarView mIvTopAvatar;
    @BindView(R.id.tv_top_name)
    AppCompatTextView mTvTopName;
    @BindView(R.id.tv_fans)
    AppCompatTextView mTvFans;
    @BindView(R.id.fl_favorites)
    FrameLayout mFlFavorites;
    @BindView(R.id.ll_user_info)
    LinearLayoutCompat mLlUserInfo;
    @BindView(R.id.radar_view)
    RadarView mRadarView;
    @BindView(R.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.tv_age)
    AppCompatTextView mIvAge;
    @BindView(R.id.tv_connection)
    AppCompatTextView mTvConnection;

    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Runs 3000 ms after each loadData call, unless onDestroy or onHiddenChanged(true) removes it
     * first.
     */
    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            liveActivity.requestAnswer();
        }
    };
    private LiveHostActivity liveActivity;

    /**
     * Loads the image with a circle crop and shows the placeholder while loading; no error image
     * is configured here.
     */
    private void loadAvatar(String url, AppCompatImageView imageView) {
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(getContext());
        builder.withCircleCrop(true);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.build().loadUrl(url, imageView);
    }

    public static HostMatchSuccessFragment newInstance(UserInfo userInfo) {
        Bundle extras = new Bundle();
        HostMatchSuccessFragment fragment = new HostMatchSuccessFragment();
        // Stored under "DATA", the key initData reads; UserInfo must be Parcelable.
        extras.putParcelable("DATA", userInfo);
        fragment.setArguments(extras);
        return fragment;
    }

    public void updateUserInfo(UserInfo userInfo) {
        // A null update is ignored, and the current user and its countdown stay as they are.
        if (userInfo == null) {
            return;
        }
        this.userInfo = userInfo;
        // Reloading refreshes every view and schedules a fresh 3-second answer callback for the
        // new user.
        loadData();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        userInfo = getArguments().getParcelable("DATA");
        liveActivity = (LiveHostActivity) getActivity();
    }

    @Override
    protected void initViews(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
        // Pads the placeholder view to the status bar height so the content starts below it.
        StatusBarUtils.applyStatusBarPadding(getContext(), mStatusBarView);
    }

    @Override
    protected void loadData() {
        UserBase userBase = userInfo.getUserBase();
        // The same avatar URL goes into both places; AvatarView exposes its inner image view
        // through getIv().
        loadAvatar(userBase.getAvatar(), mIvTopAvatar.getIv());
        loadAvatar(userBase.getAvatar(), mIvAvatar);
        mTvName.setText(userBase.getName());
        mTvTopName.setText(userBase.getName());
        // With a fans count of 120, this shows the localized "fans" label, then ": 120".
        mTvFans.setText(getResources().getString(R.string.fans) + ": " + userInfo.getFansCount());

        Relation relation = userInfo.getRelation();
        // The follow prompt is hidden when the relation already reports a follow and is visible
        // otherwise.
        mFlFavorites.setVisibility(relation.follow() ? View.GONE : View.VISIBLE);

        // Concatenating with "" turns the age into text; a bare number passed to setText would be
        // read as a string resource id.
        mIvAge.setText("" + userBase.getAge());
        // Starts the 3-second countdown to the automatic answer.
        handler.postDelayed(finishRunnable, 3000);
        mRadarView.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_host_match_success_layout;
    }

    @Override
    public void onDestroy() {
        // Removes the pending answer so that requestAnswer is not called on the activity after
        // this fragment is destroyed.
        handler.removeCallbacks(finishRunnable);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding cancels the countdown and stops the radar. Showing again restarts nothing until
        // loadData runs again, for example through updateUserInfo.
        if(hidden){
            handler.removeCallbacks(finishRunnable);
            mRadarView.stop();
        }
    }
}
