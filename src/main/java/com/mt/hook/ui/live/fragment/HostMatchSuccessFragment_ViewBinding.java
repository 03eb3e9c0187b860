/*
 * Connects HostMatchSuccessFragment to its layout. The constructor finds each annotated view by id
 * in the source view, checks its type, and assigns it to the fragment's field. No click listeners
 * are attached, so unbind only has to null the fields. Construction must happen on the UI thread.
 * unbind may run once; a second call throws.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hookh.R;

public class HostMatchSuccessFragment_ViewBinding implements Unbinder {

  /**
   * Nulled by unbind; null means the bindings are already cleared.
   */
  private HostMatchSuccessFragment target;

  @UiThread
  public HostMatchSuccessFragment_ViewBinding(HostMatchSuccessFragment target, View source) {
    this.target = target;

    // The status bar view is bound as a plain View, so no type check is made; it only needs to
    // exist in the layout.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    // Fails with IllegalStateException if the id is missing or the view is not an AvatarView; the
    // quoted field name appears in the message.
    target.mIvTopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_top_avatar, "field 'mIvTopAvatar'", AvatarView.class);
    target.mTvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'mTvTopName'", AppCompatTextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", AppCompatTextView.class);
    target.mFlFavorites = Utils.findRequiredViewAsType(source, R.id.fl_favorites, "field 'mFlFavorites'", FrameLayout.class);
    target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayoutCompat.class);
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'mRadarView'", RadarView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    // The field named mIvAge is bound to the text view with id tv_age, so the types must match as
    // AppCompatTextView.
    target.mIvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mIvAge'", AppCompatTextView.class);
    target.mTvConnection = Utils.findRequiredViewAsType(source, R.id.tv_connection, "field 'mTvConnection'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostMatchSuccessFragment target = this.target;
    // Guards against a double unbind, which would otherwise null fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the destroyed view hierarchy be collected while the fragment itself
    // lives on.
    target.mStatusBarView = null;
    target.mIvTopAvatar = null;
    target.mTvTopName = null;
    target.mTvFans = null;
    target.mFlFavorites = null;
    target.mLlUserInfo = null;
    target.mRadarView = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mIvAge = null;
    target.mTvConnection = null;
  }
}
