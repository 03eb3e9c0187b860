/*
 * Wires the anchor-detail screen's views into an AnchorDetailActivity and routes their clicks back
 * to it. The constructor looks up each required view by id in source, casts it and stores it in
 * the matching field of the activity. Seven of those views also get a debouncing click listener
 * that forwards to target.onClick, and those seven are kept in this object's own fields as well.
 * unbind undoes both steps and may run only once: it nulls every activity field, then detaches and
 * drops the seven listeners.
 */
package com.mt.hook.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.AvatarView;
import com.mt.hook.ui.widget.FlowLayout;
import com.mt.hookh.R;
import com.youth.banner.Banner;

public class AnchorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private AnchorDetailActivity target;

  /**
   * Clickable views are held here as well as in the activity's fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View flFavoritesView;

  private View ivBackView;

  private View ivReportView;

  private View tvSayHiView;

  private View flSayHiView;

  private View llBtnView;

  private View rvGuardView;

  /**
   * Must run on the UI thread with source already holding the inflated layout. Each lookup throws
   * IllegalStateException if an id is absent or the view has the wrong type, and the quoted
   * description names the field, so a layout that loses one of these ids fails here rather than at
   * first use.
   */
  @UiThread
  public AnchorDetailActivity_ViewBinding(AnchorDetailActivity target, View source) {
    this.target = target;

    View view;
    // When a view needs no listener, lookup and cast happen in a single call.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_about_me, "field 'tvAboutMe'", AppCompatTextView.class);
    target.rlAboutMe = Utils.findRequiredViewAsType(source, R.id.rl_about_me, "field 'rlAboutMe'", RelativeLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", AppCompatTextView.class);
    target.flLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'flLabel'", FlowLayout.class);
    target.tvGifts = Utils.findRequiredViewAsType(source, R.id.tv_gifts, "field 'tvGifts'", AppCompatTextView.class);
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rv_gifts, "field 'rvGifts'", RecyclerView.class);
    target.rlGifts = Utils.findRequiredViewAsType(source, R.id.rl_gifts, "field 'rlGifts'", RelativeLayout.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", AppCompatTextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rlPrivate = Utils.findRequiredViewAsType(source, R.id.rl_private, "field 'rlPrivate'", RelativeLayout.class);
    // A clickable view is fetched untyped first, so the same View object can be cast into the
    // activity field, remembered for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.fl_favorites, "field 'flFavorites' and method 'onClick'");
    target.flFavorites = Utils.castView(view, R.id.fl_favorites, "field 'flFavorites'", FrameLayout.class);
    flFavoritesView = view;
    // The debouncing listener drops a click that comes in before the main thread has re-enabled it
    // after the previous one, so a fast double tap reaches onClick once. All seven listeners call
    // the same onClick, so v is the only thing that tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMoment = Utils.findRequiredViewAsType(source, R.id.tv_moment, "field 'tvMoment'", AppCompatTextView.class);
    target.rvMoment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'rvMoment'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Kept as a plain View, so no cast is made and any view type with this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", AppCompatTextView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNameTop = Utils.findRequiredViewAsType(source, R.id.tv_name_top, "field 'tvNameTop'", AppCompatTextView.class);
    target.tvOnLine = Utils.findRequiredViewAsType(source, R.id.tv_on_line, "field 'tvOnLine'", AppCompatTextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_say_hi, "field 'tvSayHi' and method 'onClick'");
    target.tvSayHi = Utils.castView(view, R.id.tv_say_hi, "field 'tvSayHi'", AppCompatTextView.class);
    tvSayHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_say_hi, "field 'flSayHi' and method 'onClick'");
    target.flSayHi = Utils.castView(view, R.id.fl_say_hi, "field 'flSayHi'", FrameLayout.class);
    flSayHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onClick'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    llBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMoment = Utils.findRequiredViewAsType(source, R.id.ll_moment, "field 'llMoment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_guard, "field 'rvGuard' and method 'onClick'");
    target.rvGuard = Utils.castView(view, R.id.rv_guard, "field 'rvGuard'", RecyclerView.class);
    rvGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the references to the activity's views; an override must call through to this one, as
   * CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnchorDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a repeated call fails the null check above.
    this.target = null;

    // Nulling the activity's fields stops it from holding the old view hierarchy after unbinding.
    target.banner = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAboutMe = null;
    target.rlAboutMe = null;
    target.tvLabel = null;
    target.flLabel = null;
    target.tvGifts = null;
    target.rvGifts = null;
    target.rlGifts = null;
    target.tvPhoto = null;
    target.rvPhoto = null;
    target.rvVideo = null;
    target.rlPrivate = null;
    target.flFavorites = null;
    target.tvMoment = null;
    target.rvMoment = null;
    target.scrollView = null;
    target.statusBarView = null;
    target.ivBack = null;
    target.ivReport = null;
    target.tvNameTop = null;
    target.tvOnLine = null;
    target.rlTop = null;
    target.tvSayHi = null;
    target.flSayHi = null;
    target.tvVideo = null;
    target.llBtn = null;
    target.llMoment = null;
    target.rvGuard = null;

    // Removing a listener also drops the anonymous class's reference to the activity, so a view
    // that outlives the binding can no longer call onClick on it.
    flFavoritesView.setOnClickListener(null);
    flFavoritesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    tvSayHiView.setOnClickListener(null);
    tvSayHiView = null;
    flSayHiView.setOnClickListener(null);
    flSayHiView = null;
    llBtnView.setOnClickListener(null);
    llBtnView = null;
    rvGuardView.setOnClickListener(null);
    rvGuardView = null;
  }
}
