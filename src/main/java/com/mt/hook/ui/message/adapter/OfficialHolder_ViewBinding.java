/*
 * Fills and clears the eleven view fields of an OfficialHolder. The constructor resolves each ID
 * in the source view and stores the result in the matching holder field, checking that it exists
 * and has the declared type. unbind() detaches the holder and nulls the same eleven fields, and
 * may run only once per binding.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class OfficialHolder_ViewBinding implements Unbinder {
  private OfficialHolder target;

  @UiThread
  public OfficialHolder_ViewBinding(OfficialHolder target, View source) {
    this.target = target;

    // Lookups run in this order; the first absent or mistyped view throws, and fields assigned
    // before it stay set on the holder.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.flAvatar = Utils.findRequiredViewAsType(source, R.id.fl_avatar, "field 'flAvatar'", FrameLayout.class);
    target.tvOfficialTxt = Utils.findRequiredViewAsType(source, R.id.tv_official_txt, "field 'tvOfficialTxt'", AppCompatTextView.class);
    target.ivOfficialImg = Utils.findRequiredViewAsType(source, R.id.iv_official_img, "field 'ivOfficialImg'", AppCompatImageView.class);
    target.tvOfficialLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_official_link_title, "field 'tvOfficialLinkTitle'", AppCompatTextView.class);
    target.tvOfficialLinkContent = Utils.findRequiredViewAsType(source, R.id.tv_official_link_content, "field 'tvOfficialLinkContent'", AppCompatTextView.class);
    target.rlOfficialLink = Utils.findRequiredViewAsType(source, R.id.rl_official_link, "field 'rlOfficialLink'", RelativeLayout.class);
    target.ivOfficialGraphicImg = Utils.findRequiredViewAsType(source, R.id.iv_official_graphic_img, "field 'ivOfficialGraphicImg'", AppCompatImageView.class);
    target.tvOfficialGraphicTitle = Utils.findRequiredViewAsType(source, R.id.tv_official_graphic_title, "field 'tvOfficialGraphicTitle'", AppCompatTextView.class);
    target.tvOfficialGraphicContent = Utils.findRequiredViewAsType(source, R.id.tv_official_graphic_content, "field 'tvOfficialGraphicContent'", AppCompatTextView.class);
    // The view found here must be a CardView to match the declared field type, so putting another
    // container under this ID in the layout breaks this lookup.
    target.cvOfficialGraphic = Utils.findRequiredViewAsType(source, R.id.cv_official_graphic, "field 'cvOfficialGraphic'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialHolder target = this.target;
    // Repeat unbind() calls fail here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer keeps the views reachable through them.
    target.tvTime = null;
    target.flAvatar = null;
    target.tvOfficialTxt = null;
    target.ivOfficialImg = null;
    target.tvOfficialLinkTitle = null;
    target.tvOfficialLinkContent = null;
    target.rlOfficialLink = null;
    target.ivOfficialGraphicImg = null;
    target.tvOfficialGraphicTitle = null;
    target.tvOfficialGraphicContent = null;
    target.cvOfficialGraphic = null;
  }
}
