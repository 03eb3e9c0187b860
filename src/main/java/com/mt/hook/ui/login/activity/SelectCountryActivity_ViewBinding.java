/*
 * Connects SelectCountryActivity's view fields to the inflated layout and routes the clear icon's
 * clicks to its onClick; unbind undoes all of it. The constructor looks up each required view by
 * id and casts it to the field's type, failing with the quoted field description if a view is
 * missing. unbind clears the fields and the listener, and a second call throws.
 */
package com.mt.hook.ui.login.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.SideBar;
import com.mt.hookh.R;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  private SelectCountryActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View clearView;

  @UiThread
  public SelectCountryActivity_ViewBinding(final SelectCountryActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchFl = Utils.findRequiredViewAsType(source, R.id.select_country_fl_search, "field 'mSearchFl'", FrameLayout.class);
    target.mWordEdt = Utils.findRequiredViewAsType(source, R.id.select_country_edt_word, "field 'mWordEdt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.select_country_iv_clear, "field 'mClearIv' and method 'onClick'");
    target.mClearIv = Utils.castView(view, R.id.select_country_iv_clear, "field 'mClearIv'", AppCompatImageView.class);
    clearView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    // SelectCountryActivity.bindViews later sets its own listener on this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCountryRv = Utils.findRequiredViewAsType(source, R.id.select_country_rv_country, "field 'mCountryRv'", RecyclerView.class);
    target.mIndexSb = Utils.findRequiredViewAsType(source, R.id.select_country_sb_index, "field 'mIndexSb'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchFl = null;
    target.mWordEdt = null;
    target.mClearIv = null;
    target.mCountryRv = null;
    target.mIndexSb = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
