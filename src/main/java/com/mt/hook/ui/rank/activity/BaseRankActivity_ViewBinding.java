/*
 * Fills BaseRankActivity's view fields from a root view and wires the title text and gift icon to
 * its onClick, then undoes both on unbind. The two clickable views are also kept in fields of
 * their own, so unbind can still detach their listeners after the activity's fields are nulled.
 */
package com.mt.hook.ui.rank.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.heartlayout.HeartLayout;
import com.mt.hook.ui.widget.rtlviewpager.RtlViewPager;
import com.mt.hookh.R;

public class BaseRankActivity_ViewBinding implements Unbinder {
  private BaseRankActivity target;

  private View tvClickView;

  private View ivGifts;

  @UiThread
  public BaseRankActivity_ViewBinding(BaseRankActivity target, View source) {
    this.target = target;

    // Required lookups throw with the quoted field description when the id is absent or the view
    // has the wrong type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", AppCompatImageView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // Found once as a plain view so the same instance serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onClick'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", AppCompatTextView.class);
    tvClickView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, then forwards
    // to onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", RtlViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_gifts, "field 'ivGifts' and method 'onClick'");
    target.ivGifts = Utils.castView(view, R.id.iv_gifts, "field 'ivGifts'", AppCompatImageView.class);
    // Holds the clickable gift view itself, apart from target.ivGifts, so unbind can reach it.
    ivGifts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", HeartLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRankActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.statusBarView = null;
    target.ivBack = null;
    target.tv = null;
    target.tab = null;
    target.pager = null;
    target.ivGifts = null;
    target.heartLayout = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    tvClickView.setOnClickListener(null);
    tvClickView = null;
    ivGifts.setOnClickListener(null);
    ivGifts = null;
  }
}
