/*
 * Wires the six views of an AudioSelfHolder. The constructor resolves each id in source and
 * assigns the view to the holder's package-private field. unbind hands the views back by setting
 * every field to null. A binding is single-use: once it has been unbound, it cannot be unbound
 * again.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.ChatVoiceTextView;
import com.mt.hookh.R;

public class AudioSelfHolder_ViewBinding implements Unbinder {
  private AudioSelfHolder target;

  @UiThread
  public AudioSelfHolder_ViewBinding(AudioSelfHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    // Unlike the AppCompat views around it, this is a plain android.widget ProgressBar, so the
    // type check passes only for a ProgressBar or one of its subclasses.
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ProgressBar.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", AppCompatImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.voice_tv, "field 'tv'", ChatVoiceTextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioSelfHolder target = this.target;
    // Guards against a double unbind; target is nulled before the fields, so the check catches
    // every repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTime = null;
    target.ivAvatar = null;
    target.ivProgress = null;
    target.ivError = null;
    target.tv = null;
    target.ivFlag = null;
  }
}
