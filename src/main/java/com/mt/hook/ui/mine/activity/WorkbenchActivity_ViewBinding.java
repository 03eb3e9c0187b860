/*
 * Binds the views of the workbench screen to fields on a WorkbenchActivity and sends their clicks
 * to it. The constructor looks up each required view under the source view by resource id, casts
 * it to the field's type and assigns it on the target. Eleven of those views also get a debouncing
 * click listener that calls target.onClick. Those eleven views are also kept in private fields so
 * that unbind can detach their listeners. unbind clears every target field and every listener, and
 * it can run only once, because a second call throws.
 */
package com.mt.hook.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.ChatVoiceTextView;
import com.mt.hook.ui.widget.ClearEditText;
import com.mt.hook.ui.widget.RatingBarView;
import com.mt.hook.ui.widget.TopBarView;
import com.mt.hook.ui.widget.WaveView;
import com.mt.hookh.R;

public class WorkbenchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and that null is how a repeated unbind
   * is detected.
   */
  private WorkbenchActivity target;

  /**
   * Holds the uncast clickable view so that unbind can remove its listener. The same holds for the
   * other view fields below.
   */
  private View viewIvAvatar;

  private View viewIvVoice;

  private View viewTvAudioConfirmTime;

  private View viewIvVoiceDel;

  private View viewIvVoiceConfirm;

  private View viewIvPicture;

  private View viewIvPictureClear;

  private View viewIvVideo;

  private View viewIvVideoClear;

  private View viewTvTips;

  /**
   * The only reference to tv_avatar. The target has no field for this view; it is bound only so
   * that its clicks reach onClick.
   */
  private View viewTvAvatar;

  @UiThread
  public WorkbenchActivity_ViewBinding(final WorkbenchActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view between its lookup, cast and listener
    // setup.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBarView.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    target.mTvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'mTvOnlineTime'", AppCompatTextView.class);
    target.mTvTodayTime = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'mTvTodayTime'", AppCompatTextView.class);
    target.mTvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_month_time, "field 'mTvMonthTime'", AppCompatTextView.class);
    target.mTvPickUp = Utils.findRequiredViewAsType(source, R.id.tv_pick_up, "field 'mTvPickUp'", AppCompatTextView.class);
    target.mLlPickUp = Utils.findRequiredViewAsType(source, R.id.ll_pick_up, "field 'mLlPickUp'", LinearLayout.class);
    target.mTvLiveDays = Utils.findRequiredViewAsType(source, R.id.tv_live_days, "field 'mTvLiveDays'", AppCompatTextView.class);
    target.mTvDaysTitle = Utils.findRequiredViewAsType(source, R.id.tv_days_title, "field 'mTvDaysTitle'", AppCompatTextView.class);
    target.mLlDays = Utils.findRequiredViewAsType(source, R.id.ll_days, "field 'mLlDays'", LinearLayout.class);
    target.mTvGreetings = Utils.findRequiredViewAsType(source, R.id.tv_greetings, "field 'mTvGreetings'", AppCompatTextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBarView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", AppCompatTextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", AppCompatTextView.class);
    // For clickable views, finding and casting are separate steps. This keeps the uncast view for
    // the private field, and the description names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", AppCompatImageView.class);
    viewIvAvatar = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same onClick with the clicked view, so the activity can
        // only tell them apart through that argument.
        target.onClick(v);
      }
    });
    // No cast is done here, so any view type with this id is accepted.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mCoverPhoto = Utils.findRequiredViewAsType(source, R.id.cover_photo, "field 'mCoverPhoto'", AppCompatTextView.class);
    target.mRvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'mRvCover'", RecyclerView.class);
    target.mEditGreeting1 = Utils.findRequiredViewAsType(source, R.id.edit_greeting1, "field 'mEditGreeting1'", ClearEditText.class);
    target.mEditGreeting2 = Utils.findRequiredViewAsType(source, R.id.edit_greeting2, "field 'mEditGreeting2'", ClearEditText.class);
    target.mEditGreeting3 = Utils.findRequiredViewAsType(source, R.id.edit_greeting3, "field 'mEditGreeting3'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mIvVoice' and method 'onClick'");
    target.mIvVoice = Utils.castView(view, R.id.iv_voice, "field 'mIvVoice'", AppCompatImageView.class);
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
    target.mTvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'mTvAudioTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_audio_confirm_time, "field 'mTvAudioConfirmTime' and method 'onClick'");
    target.mTvAudioConfirmTime = Utils.castView(view, R.id.tv_audio_confirm_time, "field 'mTvAudioConfirmTime'", ChatVoiceTextView.class);
    viewTvAudioConfirmTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVoiceContainer = Utils.findRequiredViewAsType(source, R.id.voice_container, "field 'mVoiceContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_del, "field 'mIvVoiceDel' and method 'onClick'");
    target.mIvVoiceDel = Utils.castView(view, R.id.iv_voice_del, "field 'mIvVoiceDel'", AppCompatImageView.class);
    viewIvVoiceDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_confirm, "field 'mIvVoiceConfirm' and method 'onClick'");
    target.mIvVoiceConfirm = Utils.castView(view, R.id.iv_voice_confirm, "field 'mIvVoiceConfirm'", AppCompatImageView.class);
    viewIvVoiceConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'mIvPicture' and method 'onClick'");
    target.mIvPicture = Utils.castView(view, R.id.iv_picture, "field 'mIvPicture'", AppCompatImageView.class);
    viewIvPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture_clear, "field 'mIvPictureClear' and method 'onClick'");
    target.mIvPictureClear = Utils.castView(view, R.id.iv_picture_clear, "field 'mIvPictureClear'", AppCompatImageView.class);
    viewIvPictureClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onClick'");
    target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", AppCompatImageView.class);
    viewIvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_clear, "field 'mIvVideoClear' and method 'onClick'");
    target.mIvVideoClear = Utils.castView(view, R.id.iv_video_clear, "field 'mIvVideoClear'", AppCompatImageView.class);
    viewIvVideoClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'mTvTips' and method 'onClick'");
    target.mTvTips = Utils.castView(view, R.id.tv_tips, "field 'mTvTips'", AppCompatTextView.class);
    viewTvTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound only for its click handler, which is why the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_avatar, "method 'onClick'");
    viewTvAvatar = view;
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
    // The field is read into a local and nulled before any clearing, so a second call finds null
    // and throws instead of clearing twice.
    WorkbenchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields means the activity keeps no references to these views after
    // unbinding.
    target.mTopBar = null;
    target.mRvTab = null;
    target.mTvOnlineTime = null;
    target.mTvTodayTime = null;
    target.mTvMonthTime = null;
    target.mTvPickUp = null;
    target.mLlPickUp = null;
    target.mTvLiveDays = null;
    target.mTvDaysTitle = null;
    target.mLlDays = null;
    target.mTvGreetings = null;
    target.mRatingBar = null;
    target.mTvScore = null;
    target.mAvatar = null;
    target.mIvAvatar = null;
    target.mLine = null;
    target.mCoverPhoto = null;
    target.mRvCover = null;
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
    target.mTvTips = null;

    // Each anonymous listener captures the target, so removing the listeners stops the views from
    // keeping the activity reachable.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
    viewTvAudioConfirmTime.setOnClickListener(null);
    viewTvAudioConfirmTime = null;
    viewIvVoiceDel.setOnClickListener(null);
    viewIvVoiceDel = null;
    viewIvVoiceConfirm.setOnClickListener(null);
    viewIvVoiceConfirm = null;
    viewIvPicture.setOnClickListener(null);
    viewIvPicture = null;
    viewIvPictureClear.setOnClickListener(null);
    viewIvPictureClear = null;
    viewIvVideo.setOnClickListener(null);
    viewIvVideo = null;
    viewIvVideoClear.setOnClickListener(null);
    viewIvVideoClear = null;
    viewTvTips.setOnClickListener(null);
    viewTvTips = null;
    viewTvAvatar.setOnClickListener(null);
    viewTvAvatar = null;
  }
}
