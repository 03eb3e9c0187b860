/*
 * Connects FemaleFillGreetingActivity's view fields and click handling to a given view tree. The
 * constructor looks up each bound id in source and stores it in the activity's field, and for nine
 * clickable views it installs a listener that forwards to the activity's onClick. unbind reverses
 * this by clearing the fields and detaching those listeners, and it may run only once per binding.
 */
package com.mt.hook.ui.login.pro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.ChatVoiceTextView;
import com.mt.hook.ui.widget.ClearEditText;
import com.mt.hook.ui.widget.WaveView;
import com.mt.hookh.R;

public class FemaleFillGreetingActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; null afterwards marks the binding as
   * cleared.
   */
  private FemaleFillGreetingActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove exactly the listener set on it.
   */
  private View ivBtnView;

  private View ivVoiceView;

  private View tvAudioConfirmTimeView;

  private View ivVoiceDelView;

  private View ivVoiceConfirmView;

  private View ivPictureView;

  private View ivPictureClearView;

  private View ivVideoView;

  private View ivVideoClearView;

  @UiThread
  public FemaleFillGreetingActivity_ViewBinding(FemaleFillGreetingActivity target, View source) {
    this.target = target;

    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    target.mTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'mTvTopTitle'", AppCompatTextView.class);
    View view;
    // Clickable views are found once, cast into the activity's field, kept in this class's field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_btn, "field 'mIvBtn' and method 'onClick'");
    target.mIvBtn = Utils.castView(view, R.id.iv_btn, "field 'mIvBtn'", AppCompatImageView.class);
    ivBtnView = view;
    // The debouncing listener drops rapid repeat clicks so one tap reaches onClick once. The view
    // is passed on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up with their type in one step and are not kept
    // here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mEditGreeting1 = Utils.findRequiredViewAsType(source, R.id.edit_greeting1, "field 'mEditGreeting1'", ClearEditText.class);
    target.mEditGreeting2 = Utils.findRequiredViewAsType(source, R.id.edit_greeting2, "field 'mEditGreeting2'", ClearEditText.class);
    target.mEditGreeting3 = Utils.findRequiredViewAsType(source, R.id.edit_greeting3, "field 'mEditGreeting3'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mIvVoice' and method 'onClick'");
    target.mIvVoice = Utils.castView(view, R.id.iv_voice, "field 'mIvVoice'", AppCompatImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
    target.mTvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'mTvAudioTime'", AppCompatTextView.class);
    // The duration view is cast to ChatVoiceTextView; a click on it toggles playback through
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_audio_confirm_time, "field 'mTvAudioConfirmTime' and method 'onClick'");
    target.mTvAudioConfirmTime = Utils.castView(view, R.id.tv_audio_confirm_time, "field 'mTvAudioConfirmTime'", ChatVoiceTextView.class);
    tvAudioConfirmTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The container is bound as a LinearLayout because the activity casts its layout params to
    // LinearLayout.LayoutParams to change the width.
    target.mVoiceContainer = Utils.findRequiredViewAsType(source, R.id.voice_container, "field 'mVoiceContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_del, "field 'mIvVoiceDel' and method 'onClick'");
    target.mIvVoiceDel = Utils.castView(view, R.id.iv_voice_del, "field 'mIvVoiceDel'", AppCompatImageView.class);
    ivVoiceDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_confirm, "field 'mIvVoiceConfirm' and method 'onClick'");
    target.mIvVoiceConfirm = Utils.castView(view, R.id.iv_voice_confirm, "field 'mIvVoiceConfirm'", AppCompatImageView.class);
    ivVoiceConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'mIvPicture' and method 'onClick'");
    target.mIvPicture = Utils.castView(view, R.id.iv_picture, "field 'mIvPicture'", AppCompatImageView.class);
    ivPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture_clear, "field 'mIvPictureClear' and method 'onClick'");
    target.mIvPictureClear = Utils.castView(view, R.id.iv_picture_clear, "field 'mIvPictureClear'", AppCompatImageView.class);
    ivPictureClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onClick'");
    target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", AppCompatImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_clear, "field 'mIvVideoClear' and method 'onClick'");
    target.mIvVideoClear = Utils.castView(view, R.id.iv_video_clear, "field 'mIvVideoClear'", AppCompatImageView.class);
    ivVideoClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FemaleFillGreetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mStatusBarView = null;
    target.mTvTopTitle = null;
    target.mIvBtn = null;
    target.mTvTitle = null;
    target.mEditGreeting1 = null;
    target.mEditGreeting2 = null;
    target.mEditGreeting3 = null;
    target.mIvVoice = null;
    target.mWaveView = null;
    target.mTvAudioTime = null;
    target.mTvAudioConfirmTime = null;
    target.mVoiceContainer = null;
    target.mIvVoiceDel = null;
    target.mIvVoiceConfirm = null;
    target.mIvPicture = null;
    target.mIvPictureClear = null;
    target.mIvVideo = null;
    target.mIvVideoClear = null;

    // Each listener captures target, so detaching them keeps the views from holding the activity
    // once unbound.
    ivBtnView.setOnClickListener(null);
    ivBtnView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    tvAudioConfirmTimeView.setOnClickListener(null);
    tvAudioConfirmTimeView = null;
    ivVoiceDelView.setOnClickListener(null);
    ivVoiceDelView = null;
    ivVoiceConfirmView.setOnClickListener(null);
    ivVoiceConfirmView = null;
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    ivPictureClearView.setOnClickListener(null);
    ivPictureClearView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivVideoClearView.setOnClickListener(null);
    ivVideoClearView = null;
  }
}
