/*
 * Shows the caller as a blurred cover, a round avatar and a name with two radar animations, then
 * counts down and asks the host activity to answer. initData reads the caller from the DATA
 * argument and casts the activity, initViews binds views and builds the timer, and loadData fills
 * in the images and starts the timer. The timer is cancelled on destroy or when the fragment is
 * hidden, so requestAnswer is not reached for a screen that has gone away.
 */
package com.mt.hook.ui.live.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.UserBase;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.ui.base.BaseFragment;
import com.mt.hook.ui.live.activity.LiveHostActivity;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hookh.R;

/**
 * Incoming call screen for the host: it shows the caller with a blurred cover and counts down
 * before LiveHostActivity answers the call (the host grabs it).
 */
public class HostIncomeCallFragment extends BaseFragment {

  private UserInfo userInfo;

  @BindView(R.id.radar_view)
  RadarView radarView;

  @BindView(R.id.iv_cover)
  AppCompatImageView ivCover;

  @BindView(R.id.iv_avatar)
  AppCompatImageView ivAvatar;

  @BindView(R.id.tv_name)
  AppCompatTextView tvName;

  @BindView(R.id.reminder_answer_radar_view)
  RadarView reminderAnswerRadarView;

  @BindView(R.id.tv_answer)
  AppCompatTextView tvAnswer;

  @BindView(R.id.grab_order)
  AppCompatTextView grabOrder;

  private LiveHostActivity hostActivity;

  private CountDownTimer countDownTimer;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_host_income_call_layout;
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    // The cast requires this fragment to be hosted by LiveHostActivity.
    hostActivity = (LiveHostActivity) getActivity();
    // The caller arrives as a Parcelable under "DATA" and is read by loadData.
    userInfo = getArguments().getParcelable("DATA");
  }

  @Override
  protected void initViews(View view) {
    unbinder = ButterKnife.bind(this, view);
    tvAnswer.setTypeface(HookApplication.gilroyTypeface);
    radarView.startScan();
    reminderAnswerRadarView.setVisibility(View.VISIBLE);
    reminderAnswerRadarView.startScan();
    tvAnswer.setVisibility(View.VISIBLE);
    grabOrder.setVisibility(View.VISIBLE);
    // Four seconds with one-second ticks; integer division of the remaining ms gives the number
    // shown, so 2950 ms shows 2.
    countDownTimer =
        new CountDownTimer(4000, 1000) {
          @Override
          public void onTick(long millisUntilFinished) {
            // Guards against tvAnswer having been cleared when a tick arrives late.
            if (tvAnswer != null) {
              tvAnswer.setText(millisUntilFinished / 1000 + "");
            }
          }

          @Override
          public void onFinish() {
            // Reached only if neither onDestroy nor onHiddenChanged cancelled the timer first.
            hostActivity.requestAnswer();
          }
        };
  }

  @Override
  protected void loadData() {
    UserBase userBase = userInfo.getUserBase();
    ImageLoader.ImageLoaderBuilder imageLoaderBuilder = new ImageLoader.ImageLoaderBuilder(getContext());
    imageLoaderBuilder.withBlur(8, 5);
    ImageLoader imageLoader = imageLoaderBuilder.build();
    // The same avatar URL feeds the blurred cover here and the circle-cropped avatar below, where
    // the placeholder also stands in on load errors.
    imageLoader.loadUrl(userBase.getAvatar(), ivCover);
    ImageLoader.ImageLoaderBuilder imageLoaderBuilder2 = new ImageLoader.ImageLoaderBuilder(getContext());
    imageLoaderBuilder2.withPlaceholderRes(R.mipmap.avatar_placeholder);
    imageLoaderBuilder2.withErrorRes(R.mipmap.avatar_placeholder);
    imageLoaderBuilder2.withCircleCrop(true);
    ImageLoader imageLoader2 = imageLoaderBuilder2.build();
    imageLoader2.loadUrl(userBase.getAvatar(), ivAvatar);
    tvName.setText(userBase.getName());
    // The countdown starts only after the caller is shown, not when the timer is built in
    // initViews.
    countDownTimer.start();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    countDownTimer.cancel();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Only hiding cancels; showing the fragment again does not restart the countdown.
    if (hidden) {
      countDownTimer.cancel();
    }
  }
}
