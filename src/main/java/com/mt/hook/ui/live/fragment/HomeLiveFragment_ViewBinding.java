/*
 * Binds HomeLiveFragment's annotated view fields by id and wires the revoke, call and follow
 * buttons to its onClick through ButterKnife's debouncing listener. The fragment's unbinder in
 * onDestroyView clears every field and listener, and a second unbind throws.
 */
package com.mt.hook.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.hook.ui.widget.EmptyView;
import com.mt.hook.ui.widget.NetErrorView;
import com.mt.hookh.R;

public class HomeLiveFragment_ViewBinding implements Unbinder {
  private HomeLiveFragment target;

  private View viewCardRevoke;
  private View viewCall;
  private View viewFollow;

  @UiThread
  public HomeLiveFragment_ViewBinding(final HomeLiveFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails at bind time, with the quoted field name in the
    // message.
    target.mRv = Utils
        .findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_card_revoke, "field 'mIvCardRevoke' "
        + "and method 'onClick'");
    target.mIvCardRevoke = Utils
        .castView(view, R.id.iv_card_revoke, "field 'mIvCardRevoke'", AppCompatImageView.class);
    // Kept so that unbind can remove the listener later.
    viewCardRevoke = view;
    // The debouncing listener drops rapid repeat clicks, on top of the fragment's own ClickUtils
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'mIvCall' and method 'onClick'");
    target.mIvCall = Utils
        .castView(view, R.id.iv_call, "field 'mIvCall'", AppCompatImageView.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow,
        "field 'mIvFollow' and method 'onClick'");
    target.mIvFollow = Utils
        .castView(view, R.id.iv_follow, "field 'mIvFollow'", AppCompatImageView.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEmptyView = Utils
        .findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mNetErrorView = Utils
        .findRequiredViewAsType(source, R.id.net_error_view, "field 'mNetErrorView'", NetErrorView.class);
    target.mTvLive = Utils
        .findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    target.mRv = null;
    target.mIvCardRevoke = null;
    target.mIvCall = null;
    target.mIvFollow = null;
    target.mEmptyView = null;
    target.mNetErrorView = null;
    target.mTvLive = null;

    // Listeners are removed so the buttons stop holding a reference to the fragment.
    viewCardRevoke.setOnClickListener(null);
    viewCardRevoke = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
  }
}
