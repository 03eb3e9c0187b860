/*
 * Binds the fragment's four view fields from the inflated layout and sends clicks on the post
 * button to HostDynamicFragment.onClick through a debouncing listener. The constructor has to run
 * before the fields are read, and unbind reverses it and can run only once.
 */
package com.mt.hook.ui.dynamic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hookh.R;

public class HostDynamicFragment_ViewBinding implements Unbinder {
  private HostDynamicFragment target;

  private View postView;

  @UiThread
  public HostDynamicFragment_ViewBinding(final HostDynamicFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequired lookups throw if the id is missing or the view has the wrong
    // type.
    target.tvMoment = Utils.findRequiredViewAsType(source, R.id.tv_moment, "field 'tvMoment'", AppCompatTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onClick'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", AppCompatTextView.class);
    postView = view;
    // The debouncing listener drops clicks that come too soon after another click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HostDynamicFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoment = null;
    target.rv = null;
    target.mRefreshLayout = null;
    target.tvPost = null;

    // The listener is removed so the button no longer holds a reference to the fragment.
    postView.setOnClickListener(null);
    postView = null;
  }
}
