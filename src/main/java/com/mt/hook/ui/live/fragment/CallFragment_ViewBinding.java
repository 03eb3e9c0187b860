/*
 * Connects a CallFragment to its inflated layout: the constructor looks up each view by id, stores
 * it in the matching fragment field and routes clicks on the close and favorites views to onClick,
 * and unbind reverses all of it. The two click views are also kept here so their listeners can be
 * removed.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.RadarView;
import com.mt.hookh.R;

/**
 * Holds the bound fragment until unbind; a null target marks the bindings as cleared.
 */
public class CallFragment_ViewBinding implements Unbinder {
  private CallFragment target;

  private View ivCallCloseView;

  private View flFavoritesView;

  @UiThread
  public CallFragment_ViewBinding(final CallFragment target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    target.ivTopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_top_avatar, "field 'ivTopAvatar'", AvatarView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.rlAnchorInfo = Utils.findRequiredViewAsType(source, R.id.rl_anchor_info, "field 'rlAnchorInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_call_close, "field 'ivCallClose' and method 'onClick'");
    target.ivCallClose = Utils.castView(view, R.id.iv_call_close, "field 'ivCallClose'", AppCompatImageView.class);
    ivCallCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // then passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'radarView'", RadarView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fl_favorites, "field 'flFavorites' and method 'onClick'");
    target.flFavorites = Utils.castView(view, R.id.fl_favorites, "field 'flFavorites'", FrameLayout.class);
    flFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", AppCompatTextView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallFragment target = this.target;
    if (target == null) {
      // A second unbind is rejected rather than ignored.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so the binding stops referring to the fragment.
    this.target = null;

    target.statusBarView = null;
    target.ivCover = null;
    target.ivTopAvatar = null;
    target.tvTopName = null;
    target.tvFans = null;
    target.rlAnchorInfo = null;
    target.ivCallClose = null;
    target.radarView = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.flFavorites = null;
    target.tvAge = null;
    target.flVideoContainer = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    ivCallCloseView.setOnClickListener(null);
    ivCallCloseView = null;
    flFavoritesView.setOnClickListener(null);
    flFavoritesView = null;
  }
}
