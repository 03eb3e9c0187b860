/*
 * Connects GuestRankActivity's five view fields to views found by id in the given root view and
 * clears them again on unbind; no click listeners are set.
 */
package com.mt.hook.ui.rank.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.rtlviewpager.RtlViewPager;
import com.mt.hookh.R;

public class GuestRankActivity_ViewBinding implements Unbinder {
  private GuestRankActivity target;

  @UiThread
  public GuestRankActivity_ViewBinding(GuestRankActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", AppCompatImageView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", RtlViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestRankActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.statusBarView = null;
    target.ivBack = null;
    target.tab = null;
    target.pager = null;
  }
}
