/*
 * Connects the fragment's four @BindView fields to views found in its inflated layout, and clears
 * them again on unbind. The constructor does the lookups; unbind may run only once.
 */
package com.mt.hook.ui.dynamic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.FireworksView;
import com.mt.hookh.R;

public class GuestDynamicFragment_ViewBinding implements Unbinder {
  private GuestDynamicFragment target;

  @UiThread
  public GuestDynamicFragment_ViewBinding(GuestDynamicFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mFireworksView = Utils.findRequiredViewAsType(source, R.id.fireworks, "field 'mFireworksView'", FireworksView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestDynamicFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference to the fragment first makes any later unbind call fail fast, before
    // the view fields are nulled.
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
    target.mRefreshLayout = null;
    target.mFireworksView = null;
  }
}
