/*
 * Connects the detail screen's layout to the activity's view fields and sends clicks from eight
 * views to its single onClick. The constructor looks each view up by id, casts it to the field
 * type and, for clickable ones, installs a debouncing listener. The clickable views are also kept
 * in this object so that unbind can detach their listeners after clearing the activity's fields.
 * unbind may run only once, and fl_say_hi is bound only as a click source, not as a field.
 */
package com.mt.hook.ui.dynamic.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.AvatarView;
import com.mt.hookh.R;

/**
 * ButterKnife.bind in the activity creates this object, and it is stored in the activity's
 * unbinder for later release.
 */
public class GuestMomentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private GuestMomentDetailActivity target;

  /**
   * Each of these fields keeps one clicked view only so that unbind can remove its listener.
   */
  private View ReportView;

  private View IvAvatarView;

  private View FollowView;

  /**
   * Shares its name with the activity field for the moment image, so the constructor and unbind
   * have to write this.iv to reach this one.
   */
  private View iv;

  private View TvLikesView;

  private View TvSayHiView;

  private View LlBtnView;

  private View FlSayHiView;

  /**
   * Must run on the UI thread, after the layout is inflated, because each required lookup fails
   * when a view with that id is absent.
   */
  @UiThread
  public GuestMomentDetailActivity_ViewBinding(final GuestMomentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // The description string names both the field and the method, so a failure message says which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", AppCompatTextView.class);
    ReportView = view;
    // The debouncing listener drops clicks that arrive right after one that is still being
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ivAvatarTop = Utils.findRequiredViewAsType(source, R.id.iv_avatar_top, "field 'ivAvatarTop'", AvatarView.class);
    target.tvNameTop = Utils.findRequiredViewAsType(source, R.id.tv_name_top, "field 'tvNameTop'", AppCompatTextView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", AvatarView.class);
    IvAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onClick'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", AppCompatImageView.class);
    FollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", AppCompatImageView.class);
    // The view is stored before the listener is added so that unbind can reach it later.
    this.iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", AppCompatImageView.class);
    target.ivContainer = Utils.findRequiredViewAsType(source, R.id.iv_container, "field 'ivContainer'", CardView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_likes, "field 'tvLikes' and method 'onClick'");
    target.tvLikes = Utils.castView(view, R.id.tv_likes, "field 'tvLikes'", AppCompatTextView.class);
    TvLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_say_hi, "field 'tvSayHi' and method 'onClick'");
    target.tvSayHi = Utils.castView(view, R.id.tv_say_hi, "field 'tvSayHi'", AppCompatTextView.class);
    TvSayHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onClick'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    LlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // This id has no field in the activity; only the view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.fl_say_hi, "method 'onClick'");
    FlSayHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestMomentDetailActivity target = this.target;
    // A second call fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call sees the bindings as released.
    this.target = null;

    // Nulls every injected field, so the activity holds no views after teardown.
    target.statusBarView = null;
    target.ivReport = null;
    target.ivAvatarTop = null;
    target.tvNameTop = null;
    target.topContainer = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivFollow = null;
    target.tvDesc = null;
    target.iv = null;
    target.ivVideo = null;
    target.ivContainer = null;
    target.tvTime = null;
    target.tvLikes = null;
    target.tvRecord = null;
    target.rv = null;
    target.tvSayHi = null;
    target.tvVideo = null;
    target.llBtn = null;
    target.scrollView = null;

    // Removes each click listener so the views no longer hold the target activity.
    ReportView.setOnClickListener(null);
    ReportView = null;
    IvAvatarView.setOnClickListener(null);
    IvAvatarView = null;
    FollowView.setOnClickListener(null);
    FollowView = null;
    iv.setOnClickListener(null);
    iv = null;
    TvLikesView.setOnClickListener(null);
    TvLikesView = null;
    TvSayHiView.setOnClickListener(null);
    TvSayHiView = null;
    LlBtnView.setOnClickListener(null);
    LlBtnView = null;
    FlSayHiView.setOnClickListener(null);
    FlSayHiView = null;
  }
}
