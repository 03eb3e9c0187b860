/*
 * Ties MatchSuccessFragment's annotated fields to the views with matching IDs in the inflated
 * layout, and clears them again. The constructor looks up each view and casts it to its field's
 * type, so a missing ID or a wrong view class fails at bind time instead of later. unbind can
 * succeed only once, because it clears target before nulling the fields.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.RadarView;
import com.mt.hookh.R;

public class MatchSuccessFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the binding as already
   * released.
   */
  private MatchSuccessFragment target;

  @UiThread
  public MatchSuccessFragment_ViewBinding(MatchSuccessFragment target, View source) {
    this.target = target;

    target.radarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'radarView'", RadarView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.matchHint = Utils.findRequiredViewAsType(source, R.id.match_hint, "field 'matchHint'", AppCompatTextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", AppCompatTextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", AppCompatTextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    // statusBarView is declared as a plain View, so it needs no type check, unlike the other
    // fields.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSuccessFragment target = this.target;
    // A second unbind fails loudly instead of silently touching a fragment it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the discarded view hierarchy, so the
    // views can be collected while the fragment lives on.
    target.radarView = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.matchHint = null;
    target.tvOnline = null;
    target.tvAge = null;
    target.ivCover = null;
    target.ivClose = null;
    target.statusBarView = null;
  }
}
