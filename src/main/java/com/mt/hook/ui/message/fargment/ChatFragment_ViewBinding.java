/*
 * Connects ChatFragment to its layout. The constructor finds 27 views by id and stores them in the
 * fragment's fields. It routes clicks on eleven of them to target.onClick and text edits in the
 * message box to target.onInputTextChanged. The click-view fields and the text watcher are kept
 * here only so unbind can detach exactly the listeners it attached. unbind must follow the
 * constructor and run once: it nulls the fragment's view fields, then removes each listener so the
 * views no longer reach the fragment through the anonymous classes.
 */
package com.mt.hook.ui.message.fargment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.OnlineStateView;
import com.mt.hook.ui.widget.WaveView;
import com.mt.hook.ui.widget.emojiview.EmojiView;
import com.mt.hookh.R;

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; that null is what makes a second unbind
   * throw.
   */
  private ChatFragment target;

  /**
   * Each of these fields keeps the exact view that got a listener, so unbind can still reach it
   * after the fragment's own field for that view has been nulled.
   */
  private View backClickView;
  private View emojiClickView;
  private View sendClickView;
  private View edtMessageView;
  /**
   * Kept so the same instance can be passed to removeTextChangedListener; a new watcher would not
   * match the one attached and would leave it in place.
   */
  private TextWatcher inputTextWatcher;
  private View audioClickView;
  private View albumClickView;
  private View phoneClickView;
  private View videoClickView;
  private View giftClickView;
  private View rlContainerView;
  private View translateClickView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    // statusBarView is a plain View, so findRequiredView is used with no type check; it still
    // throws IllegalStateException if the id is missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    View view;
    // A view that carries a listener is found once as a plain View, cast for the fragment's field,
    // and the same reference is reused for the listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    backClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances: after a click it
    // ignores further clicks on any such view until a posted reset runs. A fast double tap on
    // back, send or another button therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All eleven clickable views call the same target.onClick with the clicked view, so the
        // fragment must branch on that view to tell them apart.
        target.onClick(view);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emojiView = Utils.findRequiredViewAsType(source, R.id.emoji_view, "field 'emojiView'", EmojiView.class);
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onClick'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", AppCompatImageView.class);
    emojiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onClick'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", AppCompatImageView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The message box gets two bindings, a debounced click listener and a text watcher, which is
    // why the error text names both methods. The cast to TextView when adding the watcher holds
    // because the field was just checked as AppCompatEditText.
    view = Utils.findRequiredView(source, R.id.edt_message, "field 'edtMessage', method 'onClick', and method 'onInputTextChanged'");
    target.edtMessage = Utils.castView(view, R.id.edt_message, "field 'edtMessage'", AppCompatEditText.class);
    edtMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Only onTextChanged is forwarded, with its arguments unchanged. For example, typing "!" after
    // "hi" calls onInputTextChanged("hi!", 2, 0, 1): one new character at index 2, replacing none.
    inputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onInputTextChanged(s, start, before, count);
      }

      // beforeTextChanged and afterTextChanged are left empty, so the fragment never sees the text
      // before a change or the final Editable.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputTextWatcher);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.mReconnectTv = Utils.findRequiredViewAsType(source, R.id.chat_tv_reconnect, "field 'mReconnectTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onClick'");
    target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", AppCompatImageView.class);
    audioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The tv_gift, tv_album, tv_phone and tv_video labels are bound as fields only; taps are bound
    // on the fl_gift, fl_album, fl_phone and fl_video frames below instead.
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", AppCompatTextView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fl_album, "field 'flAlbum' and method 'onClick'");
    target.flAlbum = Utils.castView(view, R.id.fl_album, "field 'flAlbum'", FrameLayout.class);
    albumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_phone, "field 'flPhone' and method 'onClick'");
    target.flPhone = Utils.castView(view, R.id.fl_phone, "field 'flPhone'", FrameLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_video, "field 'flVideo' and method 'onClick'");
    target.flVideo = Utils.castView(view, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_gift, "field 'flGift' and method 'onClick'");
    target.flGift = Utils.castView(view, R.id.fl_gift, "field 'flGift'", FrameLayout.class);
    giftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.chatMoreIconContainer = Utils.findRequiredViewAsType(source, R.id.chat_icon_container, "field 'chatMoreIconContainer'", LinearLayout.class);
    // rl_container also routes to onClick, so taps on that layout reach the same handler as the
    // buttons, subject to the same shared debounce.
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer' and method 'onClick'");
    target.rlContainer = Utils.castView(view, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    rlContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The audio container, wave view and audio time label are bound as fields only and get no
    // listener here.
    target.chatAudioContainer = Utils.findRequiredViewAsType(source, R.id.chat_audio_container, "field 'chatAudioContainer'", LinearLayout.class);
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", AppCompatTextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_translate, "field 'ivTranslate' and method 'onClick'");
    target.ivTranslate = Utils.castView(view, R.id.iv_translate, "field 'ivTranslate'", AppCompatImageView.class);
    translateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mOnlineView = Utils.findRequiredViewAsType(source, R.id.online_view, "field 'mOnlineView'", OnlineStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Fields are cleared before listeners because the listener views come from this class's own
    // fields, which stay set until each listener is removed.
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ivBack = null;
    target.tvName = null;
    target.rv = null;
    target.emojiView = null;
    target.ivEmoji = null;
    target.ivSend = null;
    target.edtMessage = null;
    target.llContainer = null;
    target.mReconnectTv = null;
    target.ivAudio = null;
    target.tvGift = null;
    target.tvAlbum = null;
    target.tvPhone = null;
    target.tvVideo = null;
    target.flAlbum = null;
    target.flPhone = null;
    target.flVideo = null;
    target.flGift = null;
    target.chatMoreIconContainer = null;
    target.rlContainer = null;
    target.chatAudioContainer = null;
    target.mWaveView = null;
    target.tvAudioTime = null;
    target.ivVip = null;
    target.ivTranslate = null;
    target.mOnlineView = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the fragment reachable; each click view is nulled only after its listener is
    // cleared.
    backClickView.setOnClickListener(null);
    backClickView = null;
    emojiClickView.setOnClickListener(null);
    emojiClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    // The message box needs both its click listener and its watcher removed before edtMessageView
    // is nulled; removing the watcher after nulling would throw a NullPointerException.
    edtMessageView.setOnClickListener(null);
    ((TextView) edtMessageView).removeTextChangedListener(inputTextWatcher);
    inputTextWatcher = null;
    edtMessageView = null;
    audioClickView.setOnClickListener(null);
    audioClickView = null;
    albumClickView.setOnClickListener(null);
    albumClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    giftClickView.setOnClickListener(null);
    giftClickView = null;
    rlContainerView.setOnClickListener(null);
    rlContainerView = null;
    translateClickView.setOnClickListener(null);
    translateClickView = null;
  }
}
