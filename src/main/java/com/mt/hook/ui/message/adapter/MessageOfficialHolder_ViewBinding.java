/*
 * Fills and clears the two image fields of a MessageOfficialHolder. The constructor requires both
 * IDs to be present in the source view as image views, and unbind() nulls them after detaching the
 * holder.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class MessageOfficialHolder_ViewBinding implements Unbinder {
  private MessageOfficialHolder target;

  @UiThread
  public MessageOfficialHolder_ViewBinding(MessageOfficialHolder target, View source) {
    this.target = target;

    target.ivOfficialBg = Utils.findRequiredViewAsType(source, R.id.iv_official_bg, "field 'ivOfficialBg'", AppCompatImageView.class);
    target.ivOfficialImg = Utils.findRequiredViewAsType(source, R.id.iv_official_img, "field 'ivOfficialImg'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageOfficialHolder target = this.target;
    // A second call hits the null target and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOfficialBg = null;
    target.ivOfficialImg = null;
  }
}
