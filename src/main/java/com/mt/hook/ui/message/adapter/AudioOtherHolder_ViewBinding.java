/*
 * Binds and releases the four views of an AudioOtherHolder. The constructor looks up each view by
 * id in the source view and stores it on the holder. unbind nulls those fields again, so the
 * holder no longer references the view tree.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.ChatVoiceTextView;
import com.mt.hookh.R;

public class AudioOtherHolder_ViewBinding implements Unbinder {
  private AudioOtherHolder target;

  @UiThread
  public AudioOtherHolder_ViewBinding(AudioOtherHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted field name appears in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.voice_tv, "field 'tv'", ChatVoiceTextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioOtherHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails here rather than
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTime = null;
    target.ivAvatar = null;
    target.tv = null;
    target.ivFlag = null;
  }
}
