/*
 * Connects the six views of a FootHolder to their ids in the source view, including the custom
 * AvatarView, the FlowLayout and the nested cover RecyclerView, and detaches them in unbind.
 * FootHolder's constructor uses these fields right after binding, so every lookup must succeed
 * before the grid and click listeners are configured.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.FlowLayout;
import com.mt.hookh.R;

public class FootHolder_ViewBinding implements Unbinder {
  private FootHolder target;

  @UiThread
  public FootHolder_ViewBinding(FootHolder target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.user_root_view, "field 'mRootView'", RelativeLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AvatarView.class);
    target.mIvFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'mIvFollow'", AppCompatImageView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
    target.mTvAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_about_me, "field 'mTvAboutMe'", AppCompatTextView.class);
    // The nested list is bound as a plain RecyclerView; FootHolder sets its layout manager and
    // adapter afterwards.
    target.mRvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'mRvCover'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootHolder target = this.target;
    // A second unbind throws because target was nulled on the first call, before the fields were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRootView = null;
    target.mIvAvatar = null;
    target.mIvFollow = null;
    target.mFlowLayout = null;
    target.mTvAboutMe = null;
    target.mRvCover = null;
  }
}
